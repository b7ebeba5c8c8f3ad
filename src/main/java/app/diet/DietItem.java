package app.diet;

/**
 * One diet plan of the list; json is the whole plan object as text.
 */
public final class DietItem {
    public final String name;
    public final String packageName;
    public final String coverImage;
    public final String description;
    public final String tag;
    public final String json;

    public DietItem(String name, String packageName, String coverImage, String description, String tag, String json) {
        this.name = name;
        this.packageName = packageName;
        this.coverImage = coverImage;
        this.description = description;
        this.tag = tag;
        this.json = json;
    }
}
