/*
 * Represents an "li" item that can carry a nested HTMLList; HTMLList.writeList reads that list
 * through getList and appends its rendered markup to the item's content before writing the item.
 */
package com.lanrolin.comun.util.tags;

public class HTMLListElem extends HTMLTag {

    private HTMLList list;

    public HTMLListElem() {
        super("li");
    }

    public HTMLListElem(final String content) {
        super("li", content);
    }

    public HTMLListElem(final String content, final String id) {
        super("li", content, id);
    }

    public HTMLListElem(final String content, final String id, final String cssClass) {
        super("li", content, id, cssClass);
    }

    public HTMLListElem(final String content, final String id, final String cssClass, final String style) {
        super("li", content, id, cssClass, style);
    }

    public HTMLListElem(final String content, final String id, final String cssClass, final String style, final String atribs) {
        super("li", content, id, cssClass, style, atribs);
    }

    public HTMLList getList() {
        return list;
    }

    public void setList(final HTMLList list) {
        this.list = list;
    }

    /**
     * Appends the nested list's markup to this item's content; a list must be set first, since
     * getList() is used without a null check.
     */
    public void writee() {
        appendContent(getList().writeList());
    }
}
