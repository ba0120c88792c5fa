package app.connectivity;

/**
 * Result of saving a file to the device's Downloads (FormatUtils.save* through SaveFileJob and
 * SaveBytesJob): LoadSuccess with the Uri or absolute path written, or Failure with the error.
 */
public abstract class ImageResult {
}
