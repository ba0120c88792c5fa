package app.correction;

import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.model.TransportMode;

/**
 * This data structure represents the input parameters for the track correction service.
 *
 * @property transportMode The mode of transportation for the track correction.
 * @property needDenoise Flag indicating whether denoising is required for the track correction.
 * @property needVacuate Flag indicating whether vacuating is required for the track correction.
 * @property needMapMatch Flag indicating whether map matching is required for the track correction.
 * @property denoiseStrength The strength of denoising for the track correction.
 * @property vacuateStrength The strength of vacuating for the track correction.
 * @property supplementMode The mode of supplement for the track correction.
 */
public final class CorrectionParams {

    public final TransportMode transportMode;
    public final boolean needDenoise;
    public final boolean needVacuate;
    public final boolean needMapMatch;
    public final int denoiseStrength;
    public final int vacuateStrength;

    public final SupplementMode supplementMode;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        else {
            if (other instanceof CorrectionParams) {
                CorrectionParams params = (CorrectionParams)other;
                // The enum fields are compared by identity, which for enums is the same as equals.
                return this.transportMode == params.transportMode
                        && this.needDenoise == params.needDenoise
                        && this.needVacuate == params.needVacuate
                        && this.needMapMatch == params.needMapMatch
                        && this.denoiseStrength == params.denoiseStrength
                        && this.vacuateStrength == params.vacuateStrength
                        && this.supplementMode == params.supplementMode;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // transportMode and supplementMode must not be null, or hashCode throws even though equals
        // would still work.
        int hash = this.transportMode.hashCode() * 31;
        hash = (hash + (this.needDenoise ? 1 : 0)) * 31;
        hash = (hash + (this.needVacuate ? 1 : 0)) * 31;
        hash = (hash + (this.needMapMatch ? 1 : 0)) * 31;
        // Each field is folded in as hash times 31 plus its value, with booleans counting 1 or 0.
        // supplementMode is added last without a further multiply.
        hash = ((hash + this.denoiseStrength) * 31 + this.vacuateStrength) * 31;
        return this.supplementMode.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CorrectionParams(transportMode=" + this.transportMode + ", needDenoise=" + this.needDenoise + ", needVacuate=" + this.needVacuate + ", needMapMatch=" + this.needMapMatch + ", denoiseStrength=" + this.denoiseStrength + ", vacuateStrength=" + this.vacuateStrength + ", supplementMode=" + this.supplementMode + ')';
    }

    /**
     * Denoising is always on with strength 2 and vacuating strength 0.
     * Bit 64 of {@code flag} replaces the given supplement mode with {@link SupplementMode#no_supplement}.
     */
    public CorrectionParams(TransportMode transportMode, boolean needVacuate, boolean needMapMatch, SupplementMode supplementMode, int flag) {
        // Only bit 64 of flag is read. When it is set, any supplementMode passed in is replaced,
        // and all other bits are ignored.
        if ((flag & 64) != 0) {
            supplementMode = SupplementMode.no_supplement;
        }
        this.transportMode = transportMode;
        // Denoise, its strength and the vacuate strength are fixed here, so two instances can
        // differ only in transport mode, vacuating, map matching and supplement mode.
        this.needDenoise = true;
        this.needVacuate = needVacuate;
        this.needMapMatch = needMapMatch;
        this.denoiseStrength = 2;
        this.vacuateStrength = 0;
        this.supplementMode = supplementMode;
    }
}
