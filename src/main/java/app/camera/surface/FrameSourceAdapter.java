/*
 * Exposes a SessionSource through the LocalDao interface: getting options, submitting frame events
 * and reading the timestamp each pass straight to the wrapped source, with no checks, so a null
 * source fails only on first use.
 */
package app.camera.surface;

import dispatch.LocalDao;

import frames.FrameEvent;

import session.OptionsHolder;
import session.SessionSource;

public final class FrameSourceAdapter implements LocalDao {
    public final SessionSource source;

    public FrameSourceAdapter(SessionSource sessionSource) {
        this.source = sessionSource;
    }

    @Override
    public final OptionsHolder getOptions() {
        return this.source.getOptions();
    }

    @Override
    public final void submit(FrameEvent event) {
        this.source.submit(event);
    }

    @Override
    public final long getTimestamp() {
        return this.source.getTimestamp();
    }
}
