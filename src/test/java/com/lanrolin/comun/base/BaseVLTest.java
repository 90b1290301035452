/*
 * Tests BaseVL through a subclass bound to BaseTO's canonical class name. It expects addTO to
 * refuse objects of another class, and lookups, changes and deletes to match on both id and
 * description. It also expects ids to be joined with '&' by default, and sorting to order ids as
 * text or as numbers while keeping every element.
 */
package com.lanrolin.comun.base;

import static org.junit.Assert.*;

import org.junit.Test;

public class BaseVLTest {

	/** An application's value list of BaseTO. */
	static class BaseTOList extends BaseVL {
		BaseTOList() {
			// The class name passed here is the type the list accepts; addRefusesATOOfAnotherClass
			// expects an OtherTO to be refused even though it is a ParentTO.
			super(BaseTO.class.getCanonicalName());
		}
	}

	static class OtherTO extends ParentTO {
		OtherTO(String id) {
			super(id, "d" + id, null);
		}
	}

	private static BaseTOList listOf(String... ids) {
		BaseTOList vl = new BaseTOList();
		for (String id : ids) {
			// Each add is asserted, so a list built here holds every given id in the given order.
			assertTrue(vl.addTO(new BaseTO(id, "d" + id, null)));
		}
		return vl;
	}

	@Test
	public void addRefusesATOOfAnotherClass() {
		BaseTOList vl = listOf("1");
		assertFalse(vl.addTO(new OtherTO("2")));
		assertEquals("1", vl.getIdString());
	}

	@Test
	public void retrieveModifyAndDeleteMatchByIdAndDescription() {
		BaseTOList vl = listOf("1", "2");
		BaseTO probe = new BaseTO("2", "d2", null);
		assertSame(vl.getByIndex(1), vl.retrieveTO(probe));
		assertNull(vl.retrieveTO(new BaseTO("2", "otra", null)));

		BaseTO changed = new BaseTO("2", "nueva", null);
		assertTrue(vl.modifyTO(probe, changed));
		assertSame(changed, vl.getByIndex(1));
		// The old probe no longer matches, because the element at index 1 now has description
		// "nueva".
		assertFalse(vl.modifyTO(probe, changed));

		assertFalse(vl.deleteTO(probe));
		assertTrue(vl.deleteTO(new BaseTO("2", "nueva", null)));
		assertEquals("1", vl.getIdString());
	}

	@Test
	public void getByIdAndSearchByIdFindTheTOOrNull() {
		BaseTOList vl = listOf("1", "2");
		assertSame(vl.getByIndex(1), vl.getById("2"));
		assertSame(vl.getByIndex(1), vl.searchById("2"));
		assertNull(vl.getById("3"));
		assertNull(vl.searchById("3"));
	}

	@Test
	public void idStringUsesTheDefaultOrTheGivenSeparator() {
		BaseTOList vl = listOf("A", "B", "C");
		assertEquals("A&B&C", vl.getIdString());
		assertEquals("A; B; C", vl.getIdString("; "));
		assertEquals("", new BaseTOList().getIdString());
	}

	@Test
	public void sortByIdAsStringOrAsInteger() {
		BaseTOList vl = listOf("9", "10", "2");
		vl.sortListById("S");
		// As text, "10" sorts before "2" because '1' < '2'; as integers the order is 2, 9, 10.
		assertEquals("10&2&9", vl.getIdString());
		vl.sortListById("I");
		assertEquals("2&9&10", vl.getIdString());
	}

	@Test
	public void sortKeepsEveryElementWhenIdsRepeatOrAreWrittenWithZeros() {
		BaseTOList vl = listOf("2", "1", "2");
		ParentTO secondTwo = vl.getByIndex(2);
		vl.sortListById("S");
		assertSame(secondTwo, vl.getByIndex(2));
		vl = listOf("010", "+2", "007");
		vl.sortListById("I");
		// Integer sorting reads "+2" as 2, "007" as 7 and "010" as 10, yet the id strings
		// themselves stay unchanged.
		assertEquals("+2&007&010", vl.getIdString());
	}

	@Test
	public void isValidNeedsANonEmptyId() {
		assertTrue(new BaseTO("1").isValid());
		assertFalse(new BaseTO("").isValid());
		assertFalse(new BaseTO((String) null).isValid());
	}
}
