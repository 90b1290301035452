/*
 * Renders a list element, "ul" by default or any tag given, whose body is built from HTMLListElem
 * children. Children are kept in an array created lazily by addElem. writeList renders each child,
 * first appending the markup of any nested list attached to it, then stores the joined child
 * markup as this tag's content and renders the whole tag through writeHTML.
 */
package com.lanrolin.comun.util.tags;

import java.util.ArrayList;

public class HTMLList extends HTMLTag {

    private ArrayList<HTMLListElem> elements;

    public HTMLList() {
        super("ul");
    }

    public HTMLList(final String tag) {
        super(tag);
    }

    public HTMLList(final String tag, final String content) {
        super(tag, content);
    }

    public HTMLList(final String tag, final String content, final String id) {
        super(tag, content, id);
    }

    public HTMLList(final String tag, final String content, final String id, final String cssClass) {
        super(tag, content, id, cssClass);
    }

    public HTMLList(final String tag, final String content, final String id, final String cssClass, final String style) {
        super(tag, content, id, cssClass, style);
    }

    public HTMLList(final String tag, final String content, final String id, final String cssClass, final String style, final String atribs) {
        super(tag, content, id, cssClass, style, atribs);
    }

    /**
     * Creates the backing array on first use, so getElements returns null until an element is
     * added or an array is set.
     */
    public void addElem(final HTMLListElem elem) {
        if (elements == null) {
            elements = new ArrayList<HTMLListElem>();
        }
        elements.add(elem);
    }

    public ArrayList<HTMLListElem> getElements() {
        return elements;
    }

    public void setElements(final ArrayList<HTMLListElem> elements) {
        this.elements = elements;
    }

    public String writeList() {
        final StringBuilder str = new StringBuilder();
        if (elements != null) {
            for (HTMLListElem elem : elements) {
                // Nested lists render recursively, and their markup becomes part of the child's
                // own content before the child is written.
                if (elem.getList() != null) {
                    elem.appendContent(elem.getList().writeList());
                }
                str.append(elem.writeHTML());
            }
        }
        // Replaces any earlier content; with no elements the content is empty, so writeHTML
        // returns an empty string unless writeNull is set.
        setContent(str.toString());
        return writeHTML();
    }
}
