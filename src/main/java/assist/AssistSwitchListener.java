/*
 * Switch listener that saves a switch's checked state to MmkvStore under a key picked by the index
 * given at construction. Index 0 saves nothing. Indices 1 and 2 write only while the button
 * reports isPressed. Indices 3 to 7, and any other index, write on every change, including changes
 * made from code.
 */
package assist;

import android.widget.CompoundButton;




import app.sync.MmkvStore;

public final class AssistSwitchListener implements CompoundButton.OnCheckedChangeListener{

    public AssistSwitchListener(int index ){

        this.caseIndex = index;  }

    /**
     * Fixed for the instance's lifetime; any value outside 0 to 7, such as 9 or -1, falls to the
     * default case and writes MMKV_KEY_TEST_MOOD.
     */
    public final int caseIndex  ;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.caseIndex  ) {
            case 0: {


                // Only user presses are saved, so setting the checked state from code does not
                // overwrite the stored value.
                // The sport filter flag is not in this tree (AssistFragment leaves this switch unbound).
                return;

            }


             case 1: {

                 // isPressed is true only while the user is touching the view, so a setChecked
                 // call from code leaves this key unchanged.
                 if(buttonView.isPressed()) {
                     MmkvStore.putValue(isChecked, "MMKV_KEY_GPS_TRACK_CORRECTION_ENABLED");
                 }
                return;
            }
            case 2: {

                if(buttonView.isPressed()  ){



                    MmkvStore.putValue(isChecked, "MMKV_KEY_TEST_DIEWEI");



                }
                return;
            }
            case 3: {

                // No isPressed check from here on, so setting this switch from code also
                // overwrites the stored value.
                MmkvStore.putValue(isChecked, "MMKV_KEY_TEST_API");



                return;
            }
            case 4: {

                MmkvStore.putValue(isChecked, "MMKV_KEY_TEST_JS_DEBUG");




                return;
            }
            case 5: {

                MmkvStore.putValue(isChecked, "MMKV_KEY_TEST_ABILITY_OFFLINE");


                return;
            }
            case 6: {

                MmkvStore.putValue(isChecked, "MMKV_KEY_TEST_GAME");
                return;
            }
            case 7: {

                MmkvStore.putValue(isChecked, "MMKV_KEY_TEST_WEATHER_API");
                return;
            }
            default: {

                MmkvStore.putValue(  isChecked, "MMKV_KEY_TEST_MOOD");
                return;
            }
        }


    }
}
