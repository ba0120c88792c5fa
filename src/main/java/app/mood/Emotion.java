/*
 * Three emotion constants, each holding a code, two int resource fields, a score and a level;
 * score ranks them HAPPY 2.0, CALM 1.0, UNHAPPY 0.0, and level runs 99, 60, 2.
 */
package app.mood;

public enum Emotion {

    HAPPY(0, 2132084852, 2.0f, 2131100539, 99),
    CALM(1, 2132084850, 1.0f, 2131100538, 60),
    UNHAPPY(2, 2132084859, 0.0f, 2131100540, 2);

    public final int code;
    public final int textRes;
    public final float score;
    public final int drawableRes;
    public final int level;

    Emotion(int code, int textRes, float score, int drawableRes, int level) {
        this.code = code;
        this.textRes = textRes;
        this.score = score;
        this.drawableRes = drawableRes;
        this.level = level;
    }
}
