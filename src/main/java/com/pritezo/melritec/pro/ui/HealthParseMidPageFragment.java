/*
 * Shows a page with two tappable areas. Each area is bound to a HealthAdviceLinkAction for this
 * fragment, with index 0 for the analysis button and 1 for the suggest button. The inflated
 * binding is kept in a field once onCreateView runs.
 */
package com.pritezo.melritec.pro.ui;

import app.ui.handlers.HealthAdviceLinkAction;

import com.pritezo.melritec.pro.ui.base.PromptFragment;

import app.spans.ClickBinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritezo.melritec.pro.databinding.FragmentHealthParseMidPageBinding;
import com.pritezo.melritec.pro.R;

public final class HealthParseMidPageFragment extends PromptFragment {
    public FragmentHealthParseMidPageBinding binding;

    public HealthParseMidPageFragment() {
        super(R.layout.fragment_health_parse_mid_page);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root view itself.
        FragmentHealthParseMidPageBinding binding = FragmentHealthParseMidPageBinding.inflate(inflater, container, false);
        this.binding = binding;

        ConstraintLayout lyAnalysis = binding.btnHealthParse;
        ClickBinder.bind(new HealthAdviceLinkAction(this, 0), lyAnalysis);
        ConstraintLayout lySuggest = binding.btnHealthParseSuggest;
        ClickBinder.bind(new HealthAdviceLinkAction(this, 1), lySuggest);
        return binding.getRoot();
    }

}
