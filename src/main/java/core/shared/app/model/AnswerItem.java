/*
 * Pairs an item id with the category chosen for it; FaqsPresenterImpl sends each one as
 * "id:title".
 */
package core.shared.app.model;

/**
 * One answer of the quiz: the category tapped (title) for the question's item id.
 */
public class AnswerItem {
    public String title;
    public int id;

    public AnswerItem(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
