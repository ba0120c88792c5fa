/*
 * Draws a mood icon over each line data set whose label equals the localized label of a MoodType,
 * while A and y draw nothing. For each match it loads that MoodType's icon once into iconCache,
 * passes the set's first two points through trans.g using the shared pointBuffer, and stretches
 * the icon into a 12-unit-wide band centred on the first x and spanning the two y values.
 */
package app.chart.marker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import com.pritezo.melritec.pro.ui.widget.chart.MoodChart;

import java.util.LinkedHashMap;

/**
 * 情绪图标渲染器（MPAndroidChart）
 * Emotion icon renderer for MPAndroidChart.
 *
 * <p>It draws a mood icon spanning the first two entries of each line data set whose label matches a mood.</p>
 */
public final class MoodIconRenderer extends n6.h_2 {

    /**
     * Supplies the Context used to resolve MoodType label strings and to load icon drawables.
     */
    public final MoodChart chart;

    // 图标缓存 Icon cache: resId -> Drawable
    public final LinkedHashMap<Integer, Drawable> iconCache = new LinkedHashMap<>();

    // 复用的临时坐标数组 Reusable buffer for 2D point transforms
    public final float[] pointBuffer = new float[2];

    public MoodIconRenderer(MoodChart combinedChart, d6.a_2 animator, o6.g_2 viewPortHandler) {
        super(combinedChart, animator, viewPortHandler);
        Intrinsics.checkNotNullParameter(combinedChart, "combinedChart");
        this.chart = combinedChart;
    }

    /**
     * Intentionally draws nothing.
     */
    @Override
    public final void A(Canvas c) {
        Intrinsics.checkNotNullParameter(c,"c");
    }

    /**
     * 在线性数据上绘制图标。
     * Draw icons on line data.
     */
    @Override
    public final void x(Canvas c) {
        Intrinsics.checkNotNullParameter(c,"c");
        f6.a_2 provider = i;
        h6.h_2 lineData = ((k6.e_2) provider).getLineData();
        if (lineData == null) return;

        int dataSetCount = lineData.d();
        // Sets that are not h6.m_2 instances, or that hold fewer than two entries in i, are
        // skipped because the icon needs two points.
        for (int r = 0; r < dataSetCount; r++) {
            l6.a_2 dataSet = lineData.c(r);
            h6.j_2 lineDataSet = (dataSet instanceof h6.m_2) ? (h6.m_2) dataSet : null;
            if (lineDataSet == null || lineDataSet.i.size() < 2) continue;

            MoodType moodType = null;
            // The first MoodType whose label string equals the set's c value wins; a set that
            // matches none is skipped.
            for (MoodType type : MoodType.values()) {
                if (Intrinsics.areEqual(chart.getContext().getString(type.labelRes), lineDataSet.c)) {
                    moodType = type;
                    break;
                }
            }
            if (moodType == null) continue;

            int resId = moodType.iconRes;
            Drawable iconTemplate = iconCache.get(resId);
            // Each drawable is loaded once per resource id, and mutate() keeps its state from
            // being shared with other drawables of that resource; checkNotNull throws if the
            // lookup returns null.
            if (iconTemplate == null) {
                Drawable drawable = l0.c_2.b(chart.getContext(), resId);
                Intrinsics.checkNotNull(drawable);
                iconTemplate = drawable.mutate();
                iconCache.put(resId, iconTemplate);
            }
            Drawable icon = iconTemplate;

            c.g_2 trans = provider.c0;

            h6.k posBegin = lineDataSet.f(0);
            h6.k posEnd = lineDataSet.f(1);
            float beginX = posBegin.a();
            float beginTransformedY = posBegin.b();
            // beginX and beginTransformedY are copied out before pointBuffer is reused for the
            // second point, which overwrites both slots.
            pointBuffer[0] = beginX;
            pointBuffer[1] = beginTransformedY;
            trans.g(pointBuffer);
            beginX = pointBuffer[0];
            beginTransformedY = pointBuffer[1];

            pointBuffer[0] = posEnd.a();
            pointBuffer[1] = posEnd.b();
            trans.g(pointBuffer);
            float endTransformedY = pointBuffer[1];

            // Example: beginX 100 and y values 250 and 180 give bounds 94, 180, 106, 250; min and
            // max give the same result whichever point is higher.
            int left = (int) (beginX - 6.0F);
            int right = (int) (beginX + 6.0F);
            int top = (int) Math.min(beginTransformedY, endTransformedY);
            int bottom = (int) Math.max(beginTransformedY, endTransformedY);

            icon.setBounds(left, top, right, bottom);
            icon.draw(c);
        }
    }

    /**
     * Intentionally draws nothing.
     */
    @Override
    public final void y(Canvas c) {
        Intrinsics.checkNotNullParameter(c,"c");
    }

    /**
     * 绘制高亮项（用于 marker）Draw highlighted elements (for markers).
     */
    @Override
    public final void z(Canvas c, j6.d_2[] indices) {
        Intrinsics.checkNotNullParameter(c,"c");
        super.z(c, indices);
    }
}
