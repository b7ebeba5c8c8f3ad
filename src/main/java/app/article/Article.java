/*
 * Holds one feed article as fixed values; a tile tap adds its id to the article URL.
 */
package app.article;

/**
 * One article of the feed.
 */
public final class Article {
    public final int id;
    public final String title;
    public final String imageUrl;
    public final String description;

    public Article(int id, String title, String imageUrl, String description) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
    }
}
