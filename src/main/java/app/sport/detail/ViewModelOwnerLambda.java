/*
 * Supplies the view model store (index 0), creation extras (index 1) or provider factory (any
 * other index) from the dialog's host activity, so the view model is activity-scoped;
 * requireActivity throws if the fragment is not attached.
 */
package app.sport.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {

    public final int index ;
    public final SportExportDialog fragment;

    public ViewModelOwnerLambda(SportExportDialog fragmentActivity,int index) {
        super(0);
        this.index = index;
        this.fragment = fragmentActivity;
     }

    @Override
    public final Object invoke() {
        switch (index)
        {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

    }
}
