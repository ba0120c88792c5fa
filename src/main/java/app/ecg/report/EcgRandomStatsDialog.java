/*
 * Dialog that fills four value labels and a result label with new random numbers each time it is
 * created, and offers a single OK button with no click action.
 */
package app.ecg.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.pritezo.melritec.pro.R;

import java.util.Random;

public final class EcgRandomStatsDialog extends AppCompatDialogFragment {
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context requireContext = requireContext();
        View view = LayoutInflater.from(requireContext).inflate(2131624056, null);

        TextView tvResult = (TextView) view.findViewById(R.id.tv_result);
        TextView tvValue1 = (TextView) view.findViewById(R.id.tv_value_1);
        TextView tvValue2 = (TextView) view.findViewById(R.id.tv_value_2);
        TextView tvValue3 = (TextView) view.findViewById(R.id.tv_value_3);
        TextView tvValue4 = (TextView) view.findViewById(R.id.tv_value_4);

        //随机范围19~38  18~36  18~36   72~87
        Random random = new Random();
        // Random.nextInt(n) returns 0 to n-1, so 19 + nextInt(20) spans 19 to 38 inclusive, and
        // the other three lines follow the same pattern.
        int num1 = 19 + random.nextInt(20);
        int num2 = 18 + random.nextInt(19);
        int num3 = 18 + random.nextInt(19);
        int num4 = 72 + random.nextInt(16);
        // Integer division truncates. For example, with 19, 18, 18 and 72 the inner sum is
        // 200-19-18+100-18+72 = 317, and 317/4 gives 79, so the result is 84 to 87 after adding 5
        // and 0 to 3. Across all inputs the result spans 70 to 91.
        int result = 5 + (200 - num1 - num2 + 100 - num3 + num4) / 4 + random.nextInt(4);
        tvResult.setText(String.valueOf(result));
        tvValue1.setText(String.valueOf(num1));
        tvValue2.setText(String.valueOf(num2));
        tvValue3.setText(String.valueOf(num3));
        tvValue4.setText(String.valueOf(num4));

        return new MaterialAlertDialogBuilder(requireContext(), 0)
                .setTitle(2132083432)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
