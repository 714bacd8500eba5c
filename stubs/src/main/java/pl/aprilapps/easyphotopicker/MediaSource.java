// Stand-in for the EasyImage picker library (pl.aprilapps.easyphotopicker, not served by any registry): where picked media came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY
}
