// Stand-in for the device's media store (no MediaProvider on the JVM host): a content provider for the "media" authority that keeps each inserted image as a file, for tests that save pictures to the album.
package stubs.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Set up by a test: {@code Robolectric.setupContentProvider(HostMediaStore.class, "media")}. insert gives
 * {@code <uri>/<n>} backed by a file named after _display_name, which openOutputStream / openInputStream on
 * that item write and read (streams registered with Robolectric's content resolver: a ParcelFileDescriptor
 * can't be closed on this JVM); query answers its _data (the file's path) and _display_name.
 * {@link #saved()} lists the files, in insert order.
 */
public class HostMediaStore extends ContentProvider {

    private static final List<File> FILES = new ArrayList<>();
    private File dir;

    @Override
    public boolean onCreate() {
        try {
            dir = java.nio.file.Files.createTempDirectory("media-store").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        FILES.clear();
        return true;
    }

    /** The files saved since the provider was set up. */
    public static List<File> saved() {
        return new ArrayList<>(FILES);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values == null ? null : values.getAsString("_display_name");
        File file = new File(dir, (FILES.size() + 1) + "_" + (name == null ? "media" : name));
        FILES.add(file);
        Uri item = Uri.withAppendedPath(uri, String.valueOf(FILES.size()));
        ShadowContentResolver resolver = Shadows.shadowOf(getContext().getContentResolver());
        resolver.registerOutputStreamSupplier(item, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        resolver.registerInputStreamSupplier(item, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return item;
    }

    private File file(Uri uri) throws FileNotFoundException {
        try {
            return FILES.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
        } catch (RuntimeException e) {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_display_name"});
        try {
            File f = file(uri);
            cursor.addRow(new Object[]{f.getAbsolutePath(), f.getName()});
        } catch (FileNotFoundException e) {
            // no such item: an empty cursor
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }
}
