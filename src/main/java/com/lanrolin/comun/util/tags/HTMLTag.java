/*
 * Holds a tag name, body content and optional id, class, style and raw attribute text, and renders
 * them as one HTML element string through writeHTML. Constructors and setters only store values,
 * and writeHTML appends them to the output verbatim. appendContent grows the body, which the list
 * types use to build nested markup before rendering.
 */
package com.lanrolin.comun.util.tags;

public class HTMLTag {

    private String tag;
    private String content;
    private String id;
    private String cssClass;
    private String style;
    private String atribs;

    /**
     * When true, writeHTML emits the element even if content is null or empty; otherwise such a
     * tag renders as an empty string.
     */
    private boolean writeNull = false;

    public boolean isWriteNull() {
        return writeNull;
    }

    public void setWriteNull(final boolean writeNull) {
        this.writeNull = writeNull;
    }

    public HTMLTag() {
    }

    public HTMLTag(final String tag) {
        this.tag = tag;
    }

    public HTMLTag(final String tag, final String content) {
        this.tag = tag;
        this.content = content;
    }

    public HTMLTag(final String tag, final String content, final String id) {
        this.tag = tag;
        this.content = content;
        this.id = id;
    }

    public HTMLTag(final String tag, final String content, final String id, final String cssClass) {
        this.tag = tag;
        this.content = content;
        this.id = id;
        this.cssClass = cssClass;
    }

    public HTMLTag(final String tag, final String content, final String id, final String cssClass, final String style) {
        this.tag = tag;
        this.content = content;
        this.id = id;
        this.cssClass = cssClass;
        this.style = style;
    }

    public HTMLTag(final String tag, final String content, final String id, final String cssClass, final String style, final String atribs) {
        this.tag = tag;
        this.content = content;
        this.id = id;
        this.cssClass = cssClass;
        this.style = style;
        this.atribs = atribs;
    }

    public String getAtribs() {
        return atribs;
    }

    public String getContent() {
        return content;
    }

    public String getCssClass() {
        return cssClass;
    }

    public String getId() {
        return id;
    }

    public String getStyle() {
        return style;
    }

    public String getTag() {
        return tag;
    }

    public void setAtribs(final String atribs) {
        this.atribs = atribs;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setCssClass(final String cssClass) {
        this.cssClass = cssClass;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setStyle(final String style) {
        this.style = style;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String writeHTML() {
        final StringBuilder str = new StringBuilder();
        // Example: content "" with writeNull false returns ""; with writeNull true and tag "div"
        // it returns "\n<div></div>\n".
        if ((content != null && content.length() > 0) || this.writeNull) {
            str.append("\n");
            str.append("<").append(tag);
            // Each attribute is written only when non-null, in the fixed order id, class, style,
            // then the raw atribs text after a single space.
            if (id != null) {
                str.append(" id=\"").append(id).append("\"");
            }
            if (cssClass != null) {
                str.append(" class=\"").append(cssClass).append("\"");
            }
            if (style != null) {
                str.append(" style=\"").append(style).append("\"");
            }
            if (atribs != null) {
                str.append(" ").append(atribs);
            }
            str.append(">");

            // Multi-line content is placed on its own lines, and every line after the first gains
            // a tab; e.g. "a\nb" becomes "\na\n\tb\n" between the tags.
            if (content != null && content.contains("\n")) {
                str.append("\n");
                str.append(content.replace("\n", "\n\t"));
                str.append("\n");
            } else if (content != null) {
                str.append(content);
            }

            str.append("</").append(tag).append(">\n");
        }
        return str.toString();
    }

    /**
     * A null existing body is treated as empty, so the first append yields just the new text; a
     * null argument is concatenated as the text "null".
     */
    public void appendContent(final String content) {
        final String oldContent = this.content;
        this.content = (oldContent == null ? "" : oldContent) + content;
    }
}
