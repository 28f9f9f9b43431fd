/*
 * Maps each row of the Downloads collection to a file of the same name in the public Downloads
 * directory. insert creates an empty file and returns the given URI with the name appended.
 * openFile opens the file named by the URI's last segment, and delete removes the file named by
 * the first selection argument.
 */
package com.example.dada114;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/*
 * Stands in for the device's MediaStore, which Robolectric lacks: a row of the Downloads collection is a
 * file of that name in the public Downloads folder.
 */
public class MediaStoreProvider extends ContentProvider {

    private static File download(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString(MediaStore.Downloads.DISPLAY_NAME);
        try {
            // Returns null when the file already exists or cannot be created, so a second insert
            // of the same name fails.
            return download(name).createNewFile() ? uri.buildUpon().appendPath(name).build() : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(download(uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Ignores the URI and selection; selectionArgs must hold the display name at index 0.
        return download(selectionArgs[0]).delete() ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
