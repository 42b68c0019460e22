package photovideo.gallery.hideit.vincentfilepicker.filter.callback;

import java.util.List;

import unnamed.FolderItem;

/** Receives the picker's items of one kind, grouped by folder. */
public interface FilterResultCallback<T> {

    /**
     * One FolderItem per folder, each holding that folder's items.
     */
    void onResult(List<FolderItem<T>> folders);
}
