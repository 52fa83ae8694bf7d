// Stand-in for the reader app's API, which can't be had here: one chapter as the app lists it.
package eu.kanade.tachiyomi.source.model;

/**
 * This is a class built with new, unlike the app's SChapter, which is an interface obtained
 * through SChapter.create().
 */
public final class SChapter {
    private String url;
    private String name;
    private long date_upload;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDate_upload() {
        return date_upload;
    }

    public void setDate_upload(long date_upload) {
        this.date_upload = date_upload;
    }
}
