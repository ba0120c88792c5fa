/*
 * Builds a feedback conversation by inflating one chat item per entry and appending it to the
 * fragment's vertical chat layout: time separators, image bubbles, text bubbles and, while the
 * feedback is open, a finish prompt. The view binding is fetched once in the constructor. Every
 * add method inflates against requireContext(), so the fragment must be attached when they run.
 * Image and text bubbles each start a coroutine on the fragment's view lifecycle scope through
 * ObserveChatUpdates, and image, text and finish adds end with a scroll posted to the scroll view.
 * lastTime is shared across addTimeItem calls, and feedbackChatInfo has to be set before
 * updateFinishState is called.
 */
package app.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.chat.KeyboardLayoutListener;
import app.common.SelectorClickListener;
import app.timer.ToastUtil;
import app.ui.dispatch.DispatchRunnable;
import app.upload.FeedbackRepository;
import app.util.ByteUtil;
import app.util.DateFormatter;

import C4.a_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentFeedbackChatBinding;
import com.pritezo.melritec.pro.databinding.ItemFeedbackChatClintBinding;
import com.pritezo.melritec.pro.databinding.ItemFeedbackChatFinishBinding;
import com.pritezo.melritec.pro.model.config.FeedbackChatInfo;
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackChatFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FeedbackChatHelper {

    public final FeedbackChatFragment fragment;
    public final FeedbackRepository scope;
    public final int position;
    public final ToastUtil progress;
    public final FragmentFeedbackChatBinding binding;
    public final String tag = "FeedbackChatHelper";

    public FeedbackChatHelper(
            FeedbackChatFragment fragment,
            FeedbackRepository scope,
            int position,
            ToastUtil progress
    ) {
        // Only progress is null-checked; the other constructor arguments are stored as given.
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.fragment = fragment;
        this.scope = scope;
        this.position = position;
        this.progress = progress;
        // The binding is resolved through the fragment's first delegated property and kept in a
        // final field, so every add writes into the views that binding held at construction.
        KProperty property = FeedbackChatFragment.delegatedProperties[0];
        this.binding = (FragmentFeedbackChatBinding) this.fragment.viewBinding.getValue(this.fragment, property);
        this.scrollTask = new KeyboardLayoutListener(1, this);
    }

    /**
     * Assigned from outside; updateFinishState throws UninitializedPropertyAccessException while
     * it is still null.
     */
    public FeedbackChatInfo feedbackChatInfo;

    /**
     * The coroutine runs in the lifecycle scope of the fragment's view, so it is cancelled when
     * that view lifecycle is destroyed.
     */
    public final void launchBindingJob(ItemFeedbackChatClintBinding clintChatBinding) {
        LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "feedbackChatFragment.viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveChatUpdates(this, clintChatBinding, null));
    }

    /**
     * Latest timestamp seen by addTimeItem; it starts at 0 and only moves forward.
     */
    public long lastTime;

    /**
     * Adds a separator only when the gap from the latest seen time exceeds 300. For example, with
     * lastTime 1000, a time of 1200 adds nothing but moves lastTime to 1200, and then 1600, being
     * over 1500, adds a row. While lastTime is still 0, the first call adds a row for any time
     * above 300.
     */
    public final void addTimeItem(long time) {
        if (time > (this.lastTime + 300)) {
            LayoutInflater from = LayoutInflater.from(this.fragment.requireContext());
            ItemFeedbackChatClintBinding inflate = ItemFeedbackChatClintBinding.inflate(from);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026agment.requireContext()))");
            ItemFeedbackChatClintBinding clintTimeChatBinding = inflate;
            clintTimeChatBinding.time.setText(DateFormatter.formatTime(time));
            View constraintLayout = clintTimeChatBinding.chatText;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "initChatBinding.chatText");
            // The separator reuses the chat item layout and hides text, image and header, leaving
            // only the formatted time; 8 is View.GONE, so the hidden parts take no space.
            constraintLayout.setVisibility(8);
            View constraintLayout2 = clintTimeChatBinding.chatImage;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "initChatBinding.chatImage");
            constraintLayout2.setVisibility(8);
            View constraintLayout3 = clintTimeChatBinding.headerImage;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "initChatBinding.headerImage");
            constraintLayout3.setVisibility(8);
            View root = clintTimeChatBinding.getRoot();
            // Unlike the bubble methods, adding a separator starts no coroutine and posts no
            // scroll.
            ViewGroup linearLayout = this.binding.chatLayout;
            linearLayout.addView(root);
        }
        // Earlier timestamps never lower lastTime, so calls that arrive out of order cannot reopen
        // a gap that has already passed.
        if (time > this.lastTime) {
            this.lastTime = time;
        }
    }

    /**
     * A null or empty list adds no rows but still posts a scroll.
     */
    public final void addImageItems(List<String> list) {
        Collection s;
        if (list != null) {
            s = list;
            if (!s.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Each URL gets its own inflated item, so n URLs append n rows in list order.
                    LayoutInflater from = LayoutInflater.from(this.fragment.requireContext());
                    ItemFeedbackChatClintBinding inflate = ItemFeedbackChatClintBinding.inflate(from);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026agment.requireContext()))");
                    ItemFeedbackChatClintBinding clintChatBinding = inflate;
                    ImageView imageView = clintChatBinding.chatImage;
                    // 8dp is converted to pixels so the corner radius looks the same across screen
                    // densities.
                    int radius = (int) ByteUtil.dpToPx(8);
                    Intrinsics.checkNotNullExpressionValue(imageView, "chatImage");
                    // The request is built with the default_image drawable and a CenterCrop
                    // followed by a RoundedCorners transform, and is then applied to this image
                    // view.
                    a_2 request = ((com.bumptech.glide.k) com.bumptech.glide.Glide.with(imageView.getContext()).k(str).k(R.drawable.default_image)).v(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
                    Intrinsics.checkNotNullExpressionValue(request, "with(imageView.context)\n\u2026, RoundedCorners(radius))");
                    ((com.bumptech.glide.k) request).C(imageView);
                    launchBindingJob(clintChatBinding);
                    // Text and time are hidden so only the image shows; the header stays as
                    // inflated.
                    View constraintLayout = clintChatBinding.chatText;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "clintChatBinding.chatText");
                    constraintLayout.setVisibility(8);
                    View textView = clintChatBinding.time;
                    Intrinsics.checkNotNullExpressionValue(textView, "clintChatBinding.time");
                    textView.setVisibility(8);
                    View root = clintChatBinding.getRoot();
                    ViewGroup linearLayout = this.binding.chatLayout;
                    linearLayout.addView(root);
                    // Each listener is built with its own URL, so a tap is tied to the image that
                    // row shows.
                    SelectorClickListener clickListener = new SelectorClickListener(16, this, str);
                    clintChatBinding.chatImage.setOnClickListener(clickListener);
                }
            }
        }
        scrollToBottom();
    }

    /**
     * The item layout is shared with separators and images, so time and image are collapsed and
     * the text part is set visible explicitly.
     */
    public final void addTextItem(String chatContent) {
        LayoutInflater from = LayoutInflater.from(this.fragment.requireContext());
        ItemFeedbackChatClintBinding inflate = ItemFeedbackChatClintBinding.inflate(from);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026agment.requireContext()))");
        ItemFeedbackChatClintBinding clintTextChatBinding = inflate;
        View textView = clintTextChatBinding.time;
        Intrinsics.checkNotNullExpressionValue(textView, "initChatBinding.time");
        textView.setVisibility(8);
        clintTextChatBinding.chatText.setText(chatContent);
        View constraintLayout = clintTextChatBinding.chatImage;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "initChatBinding.chatImage");
        constraintLayout.setVisibility(8);
        View constraintLayout2 = clintTextChatBinding.chatText;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "initChatBinding.chatText");
        constraintLayout2.setVisibility(0);
        launchBindingJob(clintTextChatBinding);
        View root = clintTextChatBinding.getRoot();
        ViewGroup linearLayout = this.binding.chatLayout;
        linearLayout.addView(root);
        scrollToBottom();
    }

    /**
     * When false, an open feedback gets no finish prompt from updateFinishState.
     */
    public boolean finishVisible;

    public final void updateFinishState() {
        FeedbackChatInfo feedbackChatInfo = this.feedbackChatInfo;
        if (feedbackChatInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackChatInfo");
            throw null;
        }
        // Status is read from the row held in feedbackChatInfo.
        int i = feedbackChatInfo.row.status;
        FragmentFeedbackChatBinding rootBinding2 = this.binding;
        // statuses 5 and 8 mean the feedback is already closed
        if (5 != i && 8 != i) {
            // Each call that gets past this check appends a new finish item; this method removes
            // no earlier one.
            if (!this.finishVisible) {
                return;
            }
            ItemFeedbackChatFinishBinding inflate = ItemFeedbackChatFinishBinding.inflate(LayoutInflater.from(this.fragment.requireContext()));
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026agment.requireContext()))");
            ItemFeedbackChatFinishBinding finishBinding2 = inflate;
            View root = finishBinding2.getRoot();
            ViewGroup linearLayout = rootBinding2.chatLayout;
            linearLayout.addView(root);
            scrollToBottom();
            finishBinding2.btnFinishFeedback.setOnClickListener(new ChatActionListener(this, 2));
            return;
        }
        // Closed feedback shows the fixed finished layout instead of appending a prompt item.
        View finishLayout = rootBinding2.layoutFinished;
        Intrinsics.checkNotNullExpressionValue(finishLayout, "rootBinding.layoutFinished");
        finishLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Posting puts the scroll on the scroll view's message queue instead of running it inside the
     * add call.
     */
    public final void scrollToBottom() {
        binding.scrollView.post(new DispatchRunnable(19, this));
    }

    public int pendingCount;
    /**
     * Built once in the constructor with this helper and never reassigned.
     */
    public final KeyboardLayoutListener scrollTask;
}
