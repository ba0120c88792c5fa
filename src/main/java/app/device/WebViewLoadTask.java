/*
 * Runs WebView work for a MsgPackageManager on the main thread once an empty background step
 * finishes. Mode 0 creates the manager's WebView from the Context held in pendingAcks and loads
 * the bundled httpbyjs.html page with JavaScript and file access enabled. Any other mode calls the
 * page's doJsHttp with the manager's jsPayload as hex, and JsValueCallback mode 0 turns the reply
 * into a packet for postPacket.
 */
package app.device;

import app.util.ByteUtil;
import app.logging.Logger;
import app.ui.handlers.TypedWebChromeClient;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.WebView;

public final class WebViewLoadTask extends AsyncTask<Void, Void, Void> {
    public final int mode;
    public final MsgPackageManager owner;

    public WebViewLoadTask(final MsgPackageManager owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * doInBackground returns null for every mode; all the work happens in onPostExecute.
     */
    @Override
    public Void doInBackground(final Void... array) {
        switch (this.mode) {
            default: {
                return null;
            }
            case 1: {
                return null;
            }
        }
    }


    @Override
    public void onPostExecute(final Void result) {
        switch (this.mode) {
            // The callback receives this task, and JsValueCallback casts its owner back to
            // WebViewLoadTask to reach the manager. The worker must already hold the WebView built
            // by mode 0.
            default: {
                super.onPostExecute(result);
                ((WebView) this.owner.worker).evaluateJavascript("javascript:doJsHttp('" + ByteUtil.bytesToHex((byte[]) this.owner.jsPayload) + "')", new JsValueCallback(0, this));
                return;
            }
            case 0: {
                super.onPostExecute(result);
                final MsgPackageManager owner = this.owner;
                // A temporary WebView is created and destroyed first. Any exception from that step
                // is logged, and the real WebView is still built.
                try {
                    Logger.log("HttpClientManage", "init reqWeb");
                    (new WebView((Context) owner.pendingAcks)).destroy();
                } catch (Exception ex) {
                    Logger.log("HttpClientManage", "init reqWeb error==> " + ex.getMessage());
                    ex.printStackTrace();
                }
                // The new view replaces owner.worker, so later doJsHttp calls run on this page.
                final WebView view = new WebView((Context) owner.pendingAcks);
                owner.worker = view;
                view.loadUrl("file:///android_asset/httpbyjs.html");
                ((WebView) owner.worker).getSettings().setAllowFileAccess(true);
                ((WebView) owner.worker).getSettings().setAllowFileAccessFromFileURLs(true);
                ((WebView) owner.worker).getSettings().setJavaScriptEnabled(true);
                ((WebView) owner.worker).setWebChromeClient(new TypedWebChromeClient(2, this));
                return;
            }
        }
    }

}
