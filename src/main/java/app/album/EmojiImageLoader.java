/*
 * matchCodePoint and reset step a cursor through emoji2 nodes one code point at a time and store a
 * finished match in pendingEmoji. showImage loads a path with Glide into an ImageView and may show
 * a dialog. The matcher keeps its cursor in current, defaultNode, state, lastCodePoint and
 * emojiCount. showImage reads those same fields as the image view (defaultNode), the dialog
 * (current), the override size (state and lastCodePoint) and the corner radius (emojiCount).
 */
package app.album;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class EmojiImageLoader {

    public int state;
    public int lastCodePoint;
    public int emojiCount;
    public Object defaultNode;
    public Object current;
    public Object pendingEmoji;

    /**
     * Advances the trie cursor by one code point.
     *
     * @return 1 when the cursor was reset, 2 while a match is in progress,
     *     3 when a finished match was stored in {@code pendingEmoji}
     */
    public int matchCodePoint(int codePoint) {
        // Looks up codePoint in the current node's a map; a node whose map is null yields no
        // match.
        androidx.emoji2.text.m_2 map = ((androidx.emoji2.text.m_2) current).a != null ?
                (androidx.emoji2.text.m_2) ((androidx.emoji2.text.m_2) current).a.get(codePoint) :
                null;
        int ret;
        // While matching (state 2), a found child extends the match, code point 65038 abandons it,
        // 65039 keeps it without moving, and any other code point ends it.
        if (state == 2) {
            if (map != null) {
                current = map;
                ++emojiCount;
                ret = 2;
            } else if (codePoint == 65038) {
                reset();
                ret = 1;
            } else if (codePoint == 65039) {
                ret = 2;
            } else {
                // The match is stored only if the current node's b is set; e.g. two matched code
                // points followed by an unmatched one return 3, while a single matched code point
                // returns 3 only if hasVariationSelector holds.
                if (((androidx.emoji2.text.m_2) current).b != null) {
                    if (emojiCount == 1) {
                        if (hasVariationSelector()) {
                            pendingEmoji = (androidx.emoji2.text.m_2) current;
                            reset();
                            ret = 3;
                        } else {
                            reset();
                            ret = 1;
                        }
                    } else {
                        pendingEmoji = (androidx.emoji2.text.m_2) current;
                        reset();
                        ret = 3;
                    }
                } else {
                    reset();
                    ret = 1;
                }
            }
        } else if (map == null) {
            reset();
            ret = 1;
        } else {
            state = 2;
            current = map;
            emojiCount = 1;
            ret = 2;
        }
        // lastCodePoint is updated after the decision, so hasVariationSelector sees the previous
        // code point; e.g. after X and then 65039, the next unmatched code point checks 65039.
        lastCodePoint = codePoint;
        return ret;
    }

    /**
     * Returns the cursor to defaultNode in state 1 with a count of 0.
     */
    public void reset() {
        state = 1;
        current = (androidx.emoji2.text.m_2) defaultNode;
        emojiCount = 0;
    }

    /**
     * @return whether the metadata of the current node has its flag set,
     *     otherwise whether the last code point was U+FE0F
     */
    public boolean hasVariationSelector() {
        // If metadata.a(6) is nonzero, a nonzero byte in buffer d at that offset plus metadata.a
        // returns true; otherwise only a last code point of 65039 does.
        final M0.c_2 metadata = ((androidx.emoji2.text.m_2) current).b.b();
        final int offset = metadata.a(6);
        if (offset != 0) {
            final boolean containsVsFe0f =
                    ((ByteBuffer) metadata.d).get(offset + metadata.a) != 0;
            if (containsVsFe0f) {
                return true;
            }
        }
        return (lastCodePoint == 65039);
    }

    public void showImage(Context con, String path) {
        // Glide's override uses state as the width and lastCodePoint as the height.
        com.bumptech.glide.request.BaseRequestOptions request = com.bumptech.glide.Glide.with(con).load(path)
                .override(this.state, this.lastCodePoint);
        com.bumptech.glide.RequestBuilder builder = (com.bumptech.glide.RequestBuilder) request;
        // Rounded corners with radius emojiCount are applied only when that value is positive.
        if (this.emojiCount > 0) {
            com.bumptech.glide.load.resource.bitmap.RoundedCorners roundedCorners = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(this.emojiCount);
            builder = builder.apply((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().transform(roundedCorners));
        }
        ImageView imageView = (ImageView) defaultNode;
        // defaultNode must hold an ImageView; a null throws before the image loads.
        Intrinsics.checkNotNull(imageView);
        builder.into(imageView);
        Dialog dialog = (Dialog) this.current;
        // The dialog is optional; the image still loads when current is null.
        if (dialog != null) {
            dialog.show();
        }
    }

}
