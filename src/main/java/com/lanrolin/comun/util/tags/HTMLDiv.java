/*
 * Builds div elements by fixing the tag name to "div" and passing the remaining arguments straight
 * to HTMLTag; each constructor forwards a longer run of content, id, cssClass, style and raw
 * attribute text, and rendering is inherited unchanged.
 */
package com.lanrolin.comun.util.tags;

public class HTMLDiv extends HTMLTag{

	public HTMLDiv() {
        super("div");
    }

    public HTMLDiv(final String content) {
        super("div", content);
    }

    public HTMLDiv(final String content, final String id) {
        super("div", content, id);
    }

    public HTMLDiv(final String content, final String id, final String cssClass) {
        super("div", content, id, cssClass);
    }

    public HTMLDiv(final String content, final String id, final String cssClass, final String style) {
        super("div", content, id, cssClass, style);
    }

    public HTMLDiv(final String content, final String id, final String cssClass, final String style, final String atribs) {
        super("div", content, id, cssClass, style, atribs);
    }
	
	
}
