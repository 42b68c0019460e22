package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A folder of the picker with the items found in it. Folders are equal when their paths are, so
 * MediaFolderCallback can look one up by a fresh key; the "all" entry has no path.
 */
public class FolderItem<T> {

    public String name;
    public String path;
    public List<T> items = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        // Only the path counts: name and items are ignored, and two null paths are equal.
        return o instanceof FolderItem && Objects.equals(path, ((FolderItem) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
