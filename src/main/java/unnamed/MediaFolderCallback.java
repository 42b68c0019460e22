/*
 * Loads device media through a CursorLoader chosen by mediaType, then groups the rows into folders
 * for a FilterResultCallback. LoaderManager first calls onCreateLoader, which builds the image,
 * video, audio or file loader with the weakly held context. When the cursor arrives,
 * onLoadFinished copies each row into an item, groups the items by parent folder and passes the
 * folder list to resultCallback. Only for files are the rows first filtered by the extension regex
 * built in the constructor. The mediaType chosen at construction decides both which loader is
 * built and which branch handles its cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.blankj.utilcode.util.FileUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Pattern;

import photovideo.gallery.hideit.vincentfilepicker.filter.callback.FilterResultCallback;

public class MediaFolderCallback implements LoaderManager.LoaderCallbacks {
    
    
    /**
     * The context is held weakly, so this callback does not keep it alive. get() returns null once
     * the context has been collected, and the loaders then receive that null.
     */
    public WeakReference<Context> contextRef;
    /**
     * May be null, in which case the folders are still built but never delivered.
     */
    public FilterResultCallback resultCallback;
    
    /**
     * The last loader built by onCreateLoader. It starts as null.
     */
    public CursorLoaderBase loader;
    
    // 0 = images, 1 = videos, 2 = audio, 3 = files
    public int mediaType = 0;
    
    /**
     * Set only when the constructor gets at least one extension, and otherwise left null, which
     * lets every file through. It is read only for mediaType 3.
     */
    public String filterPattern;
    
    public MediaFolderCallback(Context context,
                               FilterResultCallback resultCallback,
                               int mediaType,
                               String[] filterExtensions) {
        
        contextRef = new WeakReference(context);
        this.resultCallback = resultCallback;
        this.mediaType = mediaType;
        
        // A null or empty array leaves filterPattern null.
        if (filterExtensions != null
                && filterExtensions.length > 0) {
            
            StringBuilder fileTypeBuilder = new StringBuilder();
            
            // All dots are stripped from each extension, so ".pdf" and "pdf" are treated alike and
            // "tar.gz" becomes "targz". Each extension after the first is joined with an
            // alternation and an escaped dot.
            for (int i = 0; i < filterExtensions.length; i++) {
                
                if (i == 0) {
                    fileTypeBuilder.append(filterExtensions[i].replace(".", ""));
                } else {
                    fileTypeBuilder.append("|\\.")
                            .append(filterExtensions[i].replace(".", ""));
                }
            }
            
            // Example: {".pdf", "doc"} gives the regex .+(\.pdf|\.doc)$. It accepts "a.pdf" but
            // not ".pdf" alone, because .+ needs at least one character before the dot.
            filterPattern =
                    new StringBuilder(".+(\\.").append(fileTypeBuilder.toString())
                            .append(")$")
                            .toString();
        }
    }
    
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        
        // The cursor comes from the loader built in onCreateLoader for the same mediaType, so its
        // columns match the branch taken below.
        Cursor cursor = (Cursor) data;
        
        // A null cursor produces no callback at all, not even an empty list.
        if (cursor != null) {
            
            // Each branch follows the same steps: rewind, read every row, group by folder and
            // deliver.
            if (mediaType == 0) {
                
                // Folders are kept in first-seen order, and each one holds its items in cursor
                // order.
                final ArrayList<FolderItem<ImageItem>> folderList = new ArrayList<>();
    
                // Rewinding to -1 lets moveToNext start at the first row even if the cursor was
                // moved earlier, for example by a previous pass.
                if (cursor.getPosition() != -1) {
                    cursor.moveToPosition(-1);
                }
    
                while (cursor.moveToNext()) {
        
                    ImageItem imageItem = new ImageItem();
        
                    // getColumnIndexOrThrow throws IllegalArgumentException if the loader's
                    // projection lacks any of these columns.
                    imageItem.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));
                    imageItem.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE));
                    imageItem.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                    imageItem.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE));
                    imageItem.bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID));
                    imageItem.bucketName =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                    imageItem.dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED));
                    imageItem.orientation = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.ORIENTATION));
    
                    FolderItem<ImageItem> folderItem = new FolderItem<>();
        
                    // Images are named by their bucket display name and also keyed by directory
                    // path. For example, /sdcard/DCIM/Camera/a.jpg gives the path
                    // /sdcard/DCIM/Camera/.
                    folderItem.name = imageItem.bucketName;
                    folderItem.path = FileUtils.getDirName(imageItem.path);
        
                    // contains and indexOf compare through FolderItem.equals, so whether two rows
                    // share a folder depends on that method. The new folderItem only starts a
                    // folder when no equal one exists yet.
                    if (!folderList.contains(folderItem)) {
                        folderItem.items.add(imageItem);
            
                        folderList.add(folderItem);
                    } else {
                        // A second lookup finds the existing equal folder, and the item is
                        // appended there, so the temporary folderItem is discarded.
                        folderList.get(folderList.indexOf(folderItem))
                                .items
                                .add(imageItem);
                    }
    
                }
    
                // The list is empty if the cursor has no rows.
                if (resultCallback != null) {
                    resultCallback.onResult(folderList);
                }
                
            } else if (mediaType == 1) {
    
                final ArrayList<FolderItem<VideoItem>> folderList = new ArrayList<>();
    
                if (cursor.getPosition() != -1) {
                    cursor.moveToPosition(-1);
                }
    
                while (cursor.moveToNext()) {
        
                    VideoItem videoItem = new VideoItem();
        
                    videoItem.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
                    videoItem.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.TITLE));
                    videoItem.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                    videoItem.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE));
                    videoItem.bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.BUCKET_ID));
                    videoItem.bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME));
                    videoItem.dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_ADDED));
                    // Videos also carry a duration. Orientation is read only for images.
                    videoItem.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
    
                    FolderItem<VideoItem> folderItem = new FolderItem<>();
        
                    folderItem.name = videoItem.bucketName;
                    folderItem.path = FileUtils.getDirName(videoItem.path);
        
                    if (!folderList.contains(folderItem)) {
                        folderItem.items.add(videoItem);
            
                        folderList.add(folderItem);
                    } else {
                        folderList.get(folderList.indexOf(folderItem))
                                .items
                                .add(videoItem);
                    }
    
                }
    
                if (resultCallback != null) {
                    resultCallback.onResult(folderList);
                }
                
            } else if (mediaType == 2) {
    
                final ArrayList<FolderItem<AudioItem>> folderList = new ArrayList<>();
    
                if (cursor.getPosition() != -1) {
                    cursor.moveToPosition(-1);
                }
    
                while (cursor.moveToNext()) {
        
                    AudioItem audioItem = new AudioItem();
        
                    audioItem.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID));
                    audioItem.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TITLE));
                    audioItem.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA));
                    audioItem.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE));
                    audioItem.dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATE_ADDED));
                    audioItem.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION));
    
                    FolderItem<AudioItem> folderItem = new FolderItem<>();
        
                    // Audio has no bucket columns here, so the folder name is the last segment of
                    // the directory. For example, /sdcard/Music/a.mp3 gives the directory
                    // /sdcard/Music/ and the name Music.
                    folderItem.name = FileUtils.getFileName(FileUtils.getFileByPath(FileUtils.getDirName(audioItem.path)));
                    folderItem.path = FileUtils.getDirName(audioItem.path);
        
                    if (!folderList.contains(folderItem)) {
                        folderItem.items.add(audioItem);
            
                        folderList.add(folderItem);
                    } else {
                        folderList.get(folderList.indexOf(folderItem))
                                .items
                                .add(audioItem);
                    }
    
                }
    
                if (resultCallback != null) {
                    resultCallback.onResult(folderList);
                }
                
            } else if (mediaType == 3) {
    
                final ArrayList<FolderItem<FileItem>> folderList = new ArrayList<>();
    
                if (cursor.getPosition() != -1) {
                    cursor.moveToPosition(-1);
                }
    
                while (cursor.moveToNext()) {
    
                    // For rows the filter rejects, only DATA is read. The other columns are read
                    // after a row passes.
                    String filePath =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
    
                    // Rows with a null path are skipped. Only the text after the last '/' is
                    // tested, case-insensitively, and matches() needs the whole name to fit, so
                    // the extension must end the name. Without a pattern every file is listed.
                    if (filePath != null && (this.filterPattern == null ||
                            Pattern.compile(this.filterPattern, Pattern.CASE_INSENSITIVE)
                                    .matcher(filePath.substring(filePath.lastIndexOf("/") + 1))
                                    .matches())) {
        
                        FileItem fileItem = new FileItem();
        
                        fileItem.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                        fileItem.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
                        fileItem.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                        fileItem.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                        fileItem.dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                        fileItem.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
    
                        FolderItem<FileItem> folderItem = new FolderItem<>();
        
                        // As with audio, each folder is named after the last segment of its
                        // directory.
                        folderItem.name = FileUtils.getFileName(FileUtils.getFileByPath(FileUtils.getDirName(fileItem.path)));
                        folderItem.path = FileUtils.getDirName(fileItem.path);
        
                        if (!folderList.contains(folderItem)) {
                            folderItem.items.add(fileItem);
            
                            folderList.add(folderItem);
                        } else {
                            folderList.get(folderList.indexOf(folderItem))
                                    .items
                                    .add(fileItem);
                        }
                    }
    
                }
    
                // Only matching files are delivered, so a folder with no matching file never
                // appears.
                if (resultCallback != null) {
                    resultCallback.onResult(folderList);
                }
                
            }
            
        }
        
    }
    
    /**
     * Nothing is released here, because rows are copied into items during onLoadFinished and the
     * cursor is not kept.
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }
    
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Each mediaType maps to its own loader. For any other value no loader is built, and the
        // field's current value is returned, which is null unless a loader was built earlier.
        if (mediaType == 0) {
            
            this.loader = new ImageCursorLoader(this.contextRef.get());
            
        } else if (mediaType == 1) {
            
            this.loader = new VideoLoader(this.contextRef.get());
            
        } else if (mediaType == 2) {
            
            this.loader = new AudioLoader(this.contextRef.get());
            
        } else if (mediaType == 3) {
            
            this.loader = new FileLoader(this.contextRef.get());
            
        }
        
        return this.loader;
    }
}
