/*
 * Holds one list row's icon resource id and title, both fixed at construction and read by
 * ContentAdapter when binding.
 */
package ahsan.khilji.maths5oxfordcountdownkeybook;

public class ContentModel {
    private String title;
    private int imageResource;

    public ContentModel(int imageResource, String title) {
        this.imageResource = imageResource;
        this.title = title;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getTitle() {
        return title;
    }

}
