// Stand-in for the EasyImage picker library (pl.aprilapps.easyphotopicker, not served by any registry): a picked
// image, copied into a local file.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {

    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
