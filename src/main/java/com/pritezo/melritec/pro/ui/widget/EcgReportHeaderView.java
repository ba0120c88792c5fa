/*
 * Fills the views of an ECG report header from three independent sources: the user profile, the
 * record and the algorithm result. Each source has its own setter, so they can arrive at different
 * times. The constructor inflates the layout into this FrameLayout and looks up the seven text
 * views once. Formatting is left to TextDisplayUtil and FormatterUtil, and the view itself chooses
 * the fallback for missing data.
 */
package com.pritezo.melritec.pro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.model.config.UserInfo;
import com.pritezo.melritec.pro.model.data.EcgAlgorithmResult;
import com.pritezo.melritec.pro.model.data.EcgRecord;
import com.pritezo.melritec.pro.utils.FormatterUtil;
import com.pritezo.melritec.pro.utils.TextDisplayUtil;

import java.util.List;

/**
 * The head of an ECG health report: whose record it is (name, sex, height, weight), when it was
 * measured and how long, and the algorithm's average heart rate ("--" until a result is set).
 */
public final class EcgReportHeaderView extends FrameLayout {

    /**
     * Looked up once in the constructor; each setter writes only its own fields.
     */
    private final TextView tvName;
    private final TextView tvSex;
    private final TextView tvHeight;
    private final TextView tvWeight;
    private final TextView tvTime;
    private final TextView tvDuration;
    private final TextView tvHrAvg;

    public EcgReportHeaderView(Context context) {
        this(context, null);
    }

    public EcgReportHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views to this FrameLayout, which is why the
        // findViewById calls below find them on this view.
        LayoutInflater.from(context).inflate(R.layout.layout_ecg_report_header_view1, this, true);
        tvName = findViewById(R.id.tv_name);
        tvSex = findViewById(R.id.tv_sex);
        tvHeight = findViewById(R.id.tv_height);
        tvWeight = findViewById(R.id.tv_weight);
        tvTime = findViewById(R.id.tv_time);
        tvDuration = findViewById(R.id.tv_duration);
        tvHrAvg = findViewById(R.id.tv_hr_avg);
        // Gives the average heart rate its "--" text from the start, before any result is set.
        setAlgorithmResult(null);
    }

    /**
     * The person of the report; height and weight in the units of the app's unit setting.
     */
    public void setUserInfo(@Nullable UserInfo userInfo, boolean isLengthMetric, boolean isWeightMetric) {
        Context context = getContext();
        // Without a user, the four fields are emptied rather than left showing the previous
        // person's values.
        if (userInfo == null) {
            tvName.setText(null);
            tvSex.setText(null);
            tvHeight.setText(null);
            tvWeight.setText(null);
            return;
        }
        tvName.setText(userInfo.getNickName());
        tvSex.setText(TextDisplayUtil.INSTANCE.userSexStr(context, userInfo.getSex()));
        // Each unit flag is passed on separately, so height can be metric while weight is not.
        tvHeight.setText(TextDisplayUtil.INSTANCE.userHeightUnitStr(context, userInfo.getHeight(), isLengthMetric));
        tvWeight.setText(TextDisplayUtil.INSTANCE.userWeightUnitStr(context, userInfo.getWeight(), isWeightMetric));
    }

    /**
     * The measurement time and the length of the record (samples / sample rate, in seconds).
     */
    public void setRecord(EcgRecord record) {
        // record must not be null; only its detail list may be missing.
        tvTime.setText(FormatterUtil.INSTANCE.getFormatterYYYYMMMddHHmm().format(record.getTime()));
        List<Integer> detail = record.getDetail();
        // Integer division: 15360 samples at 512 Hz give 30 s, and so do 15500. A missing list, or
        // a sample base of 0 or below, gives 0 instead of being divided by.
        int seconds = detail == null || record.getSampleBase() <= 0 ? 0 : detail.size() / record.getSampleBase();
        tvDuration.setText(getContext().getString(R.string.ecgrep_duration, seconds));
    }

    public void setAlgorithmResult(@Nullable EcgAlgorithmResult result) {
        // A missing result or an average of 0 or below shows "--"; otherwise the formatted rate
        // goes into the ecgrep_hr_avg string.
        String hr = result == null || result.getHrAvg() <= 0 ? "--" : TextDisplayUtil.INSTANCE.heartRateStr(result.getHrAvg());
        tvHrAvg.setText(getContext().getString(R.string.ecgrep_hr_avg, hr));
    }
}
