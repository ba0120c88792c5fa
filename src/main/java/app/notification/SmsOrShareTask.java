package app.notification;

import kotlin.jvm.internal.Intrinsics;
import app.data.dao.UserDao;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.widget.Toast;
import com.realsil.sdk.bbpro.equalizer.g_2;
import com.pritezo.melritec.pro.function.MySmsBroadcastReceiver;
import app.di.FcSdkProvider;
import timber.log.Timber;
import logging.Logger;

/**
 * Runnable with two jobs, chosen by the constructor. Built with the SMS receiver, it decodes an
 * incoming SMS intent and passes each sender's joined text to MySmsBroadcastReceiver.forwardSms
 * together with the SDK and the application context. Built otherwise, it starts the given intent
 * and reports failures with a toast. taskType is 0 for the SMS job and 1 for the other.
 */
public final class SmsOrShareTask implements Runnable {
    public final int taskType;
    public final Context context;
    public final Intent intent;

    public SmsOrShareTask(Context context, Intent intent) {
        this.taskType = 1;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Intent intent = this.intent;
        switch (this.taskType) {
            case 0:
                UserDao fcSdk = FcSdkProvider.getFcSdk(context);
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                // Returns the message parts held in the intent; a long SMS arrives as several
                // parts.
                SmsMessage[] messagesFromIntent = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                Timber.Forest logger = Timber.Forest;
                logger.tag("Fc#SMS");
                logger.d("messageArray size:%d", messagesFromIntent != null ? Integer.valueOf(messagesFromIntent.length) : 0);
                // Nothing is forwarded when the array is missing or empty.
                if (messagesFromIntent == null || messagesFromIntent.length == 0) {
                    return;
                }
                int length = messagesFromIntent.length;
                String messageBody = "";
                String sender = null;
                // Joins consecutive parts from the same sender into one message
                for (int i = 0; i < length; i++) {
                    SmsMessage smsMessage = messagesFromIntent[i];
                    if (smsMessage != null) {
                        String originatingAddress = smsMessage.getOriginatingAddress();
                        // Parts with no sender address are skipped and do not break a run of parts
                        // from one sender.
                        if (originatingAddress != null && !originatingAddress.isEmpty()) {
                            // A change of sender flushes the text collected so far. With parts A
                            // "he", A "llo" and B "hi", A is forwarded with "hello" here, and B
                            // with "hi" after the loop.
                            if (sender != null && !sender.equals(originatingAddress)) {
                                MySmsBroadcastReceiver.forwardSms(fcSdk, applicationContext, sender, messageBody);
                                sender = null;
                            }
                            // Starts a new body for the first sender and again after each flush.
                            if (sender == null) {
                                messageBody = "";
                                sender = originatingAddress;
                            }
                            messageBody = g_2.k(messageBody).append(smsMessage.getMessageBody()).toString();
                        }
                    }
                }
                // Flushes the last sender, but only when its body is non-empty.
                if (sender != null && !sender.isEmpty() && messageBody.length() > 0) {
                    MySmsBroadcastReceiver.forwardSms(fcSdk, applicationContext, sender, messageBody);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "$context");
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "没有找到可用的分享应用", 0).show();
                    return;
                } catch (Exception e2) {
                    // Any other failure is logged, and its message is shown in a toast.
                    Timber.Forest.e(e2, "shareUrl failed");
                    Toast.makeText(context, "分享失败: " + e2.getMessage(), 0).show();
                    return;
                }
        }
    }

    public SmsOrShareTask(MySmsBroadcastReceiver receiver, Context context, Intent intent) {
        // The receiver argument is not stored; it only selects the SMS job.
        this.taskType = 0;
        this.context = context;
        this.intent = intent;
    }
}
