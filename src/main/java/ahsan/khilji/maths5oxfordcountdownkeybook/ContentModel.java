package ahsan.khilji.maths5oxfordcountdownkeybook;

/**
 * Row data for one chapter: a drawable resource id and the title shown beside it.
 */
public class ContentModel {
    private String title;
    private int imageResourc;

    public ContentModel(int imageResourc, String title) {
        this.imageResourc = imageResourc;
        this.title = title;
    }

    public int getImageResourc() {
        return imageResourc;
    }

    public String getTitle() {
        return title;
    }

}
