/*
 * Tests writeHTML output. Attributes come in the order id, class, style, then extras. Content
 * lines after the first are indented with a tab. Empty tags are written only when writeNull is
 * set. A nested list sits one tab deeper inside its item.
 */
package com.lanrolin.comun.util.tags;

import static org.junit.Assert.*;

import org.junit.Test;

public class HTMLTagTest {

	@Test
	public void tagWritesIdClassStyleAndAttributes() {
		HTMLDiv div = new HTMLDiv("hola", "d1", "caja", "color:red", "title=\"t\"");
		assertEquals("\n<div id=\"d1\" class=\"caja\" style=\"color:red\" title=\"t\">hola</div>\n", div.writeHTML());
	}

	@Test
	public void multiLineContentGoesOnIndentedLines() {
		assertEquals("\n<div>\na\n\tb\n</div>\n", new HTMLDiv("a\nb").writeHTML());
	}

	@Test
	public void emptyContentIsWrittenOnlyWithWriteNull() {
		HTMLTag tag = new HTMLTag("span", "");
		// Empty content with writeNull off gives an empty string, not an empty element.
		assertEquals("", tag.writeHTML());
		tag.setWriteNull(true);
		assertEquals("\n<span></span>\n", tag.writeHTML());
	}

	@Test
	public void nestedListIsWrittenInsideItsElement() {
		HTMLList inner = new HTMLList("ol");
		inner.addElem(new HTMLListElem("b"));
		HTMLListElem a = new HTMLListElem("a");
		a.setList(inner);
		HTMLList outer = new HTMLList();
		outer.addElem(a);
		assertEquals("\n<ul>\n\n\t<li>\n\ta\n\t\t<ol>\n\t\t\n\t\t\t<li>b</li>\n\t\t\t\n\t\t</ol>\n\t\t\n\t</li>\n\t\n</ul>\n",
				outer.writeList());
	}
}
