/*
 * Tests the Date utility's conversions between dd/MM/yyyy, ANSI yyyy-MM-dd and a six-digit Julian
 * form, and its null or 999999 result on unparseable text.
 */
package com.lanrolin.comun.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class DateTest {

	private final Date date = new Date();

	@Test
	public void ansiAndSlashedDatesConvertEachWay() {
		assertEquals("2021-03-05", date.toSQLAnsiDate("05/03/2021"));
		assertEquals("05/03/2021", date.sqlDateToDDMMYYYY("2021-03-05"));
	}

	@Test
	public void julianDatesConvertEachWay() {
		// 1 February 2021 gives 121032: the year 2021 minus 1900 is 121, followed by day 032 of
		// the year.
		assertEquals(121032, date.GregorianToJulian("01/02/2021"));
		assertEquals("01/02/2021", date.JulianToGregorian(121032));
	}

	@Test
	public void unparseableDatesGiveNullOr999999() {
		assertNull(date.toSQLAnsiDate("fecha"));
		assertNull(date.sqlDateToDDMMYYYY("fecha"));
		assertEquals(999999, date.GregorianToJulian("fecha"));
	}
}
