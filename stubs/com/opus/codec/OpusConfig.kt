// Stand-in for the vendor Opus codec's com.opus.codec.OpusConfig (not published): encoder settings.
package com.opus.codec

class OpusConfig private constructor() {
    /** The Opus application mode; Android's encoder has no such switch, so it is recorded only. */
    enum class Application { VOIP, AUDIO, RESTRICTED_LOWDELAY }
}
