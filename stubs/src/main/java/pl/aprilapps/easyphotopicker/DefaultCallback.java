// Stand-in for the EasyImage picker library (pl.aprilapps.easyphotopicker, not served by any registry): receives
// the outcome of a pick.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    public void onCanceled(MediaSource source) {
    }
}
