/*
 * Binds the views of a notification settings screen into fields of a NotificationActivity, then
 * clears them again. The constructor looks up each view by resource id inside a source view, casts
 * it to the field's type and stores it on the activity. unbind() later sets those same fields to
 * null. The binding keeps the activity in target between the two calls, so unbind works once per
 * constructed binding.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class NotificationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private NotificationActivity target;

    /**
     * Convenience form that searches the activity's whole window, so it needs the window and its
     * content to exist before the call, which in practice means after setContentView.
     */
    public NotificationActivity_ViewBinding(NotificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view can be any ancestor holding all the ids below, not only the decor view.
     */
    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is missing
        // from source, and names the field in the message using the quoted string. A view of an
        // incompatible class also fails here rather than on later use.
        target.mSectionGroupSystemNotification = Utils.findRequiredViewAsType(source, R.id.section_group_system_notification, "field 'mSectionGroupSystemNotification'", SectionGroup.class);
        target.mSectionGroupAppNotification = Utils.findRequiredViewAsType(source, R.id.section_group_app_notification, "field 'mSectionGroupAppNotification'", SectionGroup.class);
        target.mTvAppNotificationTips = Utils.findRequiredViewAsType(source, R.id.tv_app_notification_tips, "field 'mTvAppNotificationTips'", TextView.class);
        target.mSectionItemNoticeAll = Utils.findRequiredViewAsType(source, R.id.section_item_notice_all, "field 'mSectionItemNoticeAll'", SectionItem.class);
        target.mSectionItemPhoneCall = Utils.findRequiredViewAsType(source, R.id.section_item_phone_call, "field 'mSectionItemPhoneCall'", SectionItem.class);
        target.mSectionItemSms = Utils.findRequiredViewAsType(source, R.id.section_item_sms, "field 'mSectionItemSms'", SectionItem.class);
        target.mSectionItemEmail = Utils.findRequiredViewAsType(source, R.id.section_item_email, "field 'mSectionItemEmail'", SectionItem.class);
        target.mSectionItemWeChat = Utils.findRequiredViewAsType(source, R.id.section_item_wechat, "field 'mSectionItemWeChat'", SectionItem.class);
        target.mSectionItemQQ = Utils.findRequiredViewAsType(source, R.id.section_item_qq, "field 'mSectionItemQQ'", SectionItem.class);
        target.mSectionItemFacebook = Utils.findRequiredViewAsType(source, R.id.section_item_facebook, "field 'mSectionItemFacebook'", SectionItem.class);
        target.mSectionItemTwitter = Utils.findRequiredViewAsType(source, R.id.section_item_twitter, "field 'mSectionItemTwitter'", SectionItem.class);
        target.mSectionItemWhatsApp = Utils.findRequiredViewAsType(source, R.id.section_item_whatsapp, "field 'mSectionItemWhatsApp'", SectionItem.class);
        target.mSectionItemLinkedIn = Utils.findRequiredViewAsType(source, R.id.section_item_linkedin, "field 'mSectionItemLinkedIn'", SectionItem.class);
        target.mSectionItemInstagram = Utils.findRequiredViewAsType(source, R.id.section_item_instagram, "field 'mSectionItemInstagram'", SectionItem.class);
        target.mSectionItemMessenger = Utils.findRequiredViewAsType(source, R.id.section_item_messenger, "field 'mSectionItemMessenger'", SectionItem.class);
        target.mSectionItemSnapchat = Utils.findRequiredViewAsType(source, R.id.section_item_snapchat, "field 'mSectionItemSnapchat'", SectionItem.class);
        target.mSectionItemLine = Utils.findRequiredViewAsType(source, R.id.section_item_line, "field 'mSectionItemLine'", SectionItem.class);
        target.mSectionItemKaKaoTalk = Utils.findRequiredViewAsType(source, R.id.section_item_kakaotalk, "field 'mSectionItemKaKaoTalk'", SectionItem.class);
        target.mSectionItemViber = Utils.findRequiredViewAsType(source, R.id.section_item_viber, "field 'mSectionItemViber'", SectionItem.class);
        target.mSectionItemSkype = Utils.findRequiredViewAsType(source, R.id.section_item_skype, "field 'mSectionItemSkype'", SectionItem.class);
        target.mSectionItemTelegram = Utils.findRequiredViewAsType(source, R.id.section_item_telegram, "field 'mSectionItemTelegram'", SectionItem.class);
        // Every field assigned in this constructor is cleared in unbind; a field added here must
        // also be nulled there, or the activity keeps a reference to that view after unbind.
        target.mSectionItemCalendar = Utils.findRequiredViewAsType(source, R.id.section_item_calendar, "field 'mSectionItemCalendar'", SectionItem.class);
    }

    /**
     * Releases the view references so they no longer outlive the screen through the activity's
     * fields.
     */
    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        // A second call, or a call on a binding already released, fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding itself drops its hold on the
        // activity too.
        this.target = null;

        target.mSectionGroupSystemNotification = null;
        target.mSectionGroupAppNotification = null;
        target.mTvAppNotificationTips = null;
        target.mSectionItemNoticeAll = null;
        target.mSectionItemPhoneCall = null;
        target.mSectionItemSms = null;
        target.mSectionItemEmail = null;
        target.mSectionItemWeChat = null;
        target.mSectionItemQQ = null;
        target.mSectionItemFacebook = null;
        target.mSectionItemTwitter = null;
        target.mSectionItemWhatsApp = null;
        target.mSectionItemLinkedIn = null;
        target.mSectionItemInstagram = null;
        target.mSectionItemMessenger = null;
        target.mSectionItemSnapchat = null;
        target.mSectionItemLine = null;
        target.mSectionItemKaKaoTalk = null;
        target.mSectionItemViber = null;
        target.mSectionItemSkype = null;
        target.mSectionItemTelegram = null;
        target.mSectionItemCalendar = null;
    }
}
