/*
 * Passes a Channel's data, setup and release callbacks to that channel's sinks as messages or
 * events tagged with its name, and drops each callback whose listener on the channel is null.
 */
package com.baidu.ar;

class ChannelListener implements Listener {
    final Channel owner;

    public ChannelListener(Channel owner) {
        this.owner = owner;
    }

    @Override
    public void onData(Data data) {
        // A null data payload is also dropped, so the data sink never receives a message without
        // data.
        if (Channel.getDataListener(owner) != null && data != null) {
            Message msg = new Message(owner.getName(), data);
            Channel.getDataSink(owner).push(msg);
        }
    }

    @Override
    public void onSetup(boolean success) {
        if (Channel.getSetupListener(owner) != null) {
            Channel.getSetupSink(owner).push(new Event(owner.getName(), success));
        }
    }

    @Override
    public void onRelease(boolean success) {
        if (Channel.getReleaseListener(owner) != null) {
            // Release events go through pushRelease, not push like the other two callbacks.
            Channel.getReleaseSink(owner).pushRelease(new Event(owner.getName(), success));
        }
    }
}
