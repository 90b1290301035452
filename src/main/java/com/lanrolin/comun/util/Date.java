/*
 * String helpers that convert dates between dd/MM/yyyy and yyyy-MM-dd, and to and from a packed
 * number equal to (year minus 1900) times 1000 plus the day of the year. Parse failures print a
 * stack trace and return null, or 999999 from GregorianToJulian.
 */
package com.lanrolin.comun.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Date {
	
	public String toSQLAnsiDate (String slashedDate){
		try{
			// SimpleDateFormat is lenient by default, so 31/02/2024 rolls over to 2024-03-02
			// instead of failing. Only ParseException is caught, so a null argument throws
			// NullPointerException.
			SimpleDateFormat formatoInicial = new SimpleDateFormat("dd/MM/yyyy");
			SimpleDateFormat formatoFinal = new SimpleDateFormat("yyyy-MM-dd");
			return formatoFinal.format(formatoInicial.parse(slashedDate));
		}catch (ParseException e){
			e.printStackTrace();
		}
		
		return null;
	}
	
	
	public String sqlDateToDDMMYYYY (String sqlDate){
		try{
			SimpleDateFormat formatoInicial = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat formatoFinal = new SimpleDateFormat("dd/MM/yyyy");
			return formatoFinal.format(formatoInicial.parse(sqlDate));
		}catch (ParseException e){
			e.printStackTrace();
		}
		
		return null;
	}
	
	public int GregorianToJulian(String slashedDate) {
		try { 
		int año,dia,juliano=0;
		Calendar calendar= Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		calendar.setTime(format.parse(slashedDate));
		
		dia=calendar.get(Calendar.DAY_OF_YEAR);
		año = calendar.get(Calendar.YEAR)-1900;
		// For example, 01/02/2024 is day 32 of year 124, which gives 124 * 1000 + 32 = 124032.
		juliano = dia + (año * 1000);
		
		return juliano;
		
		} catch (Exception ex) { ex.printStackTrace();
		}
		return 999999;
	}
	public String JulianToGregorian(int julian) {
		try { 
		int añoJ,añoG,diaJ;
		String gregorian="";
		Calendar calendar= Calendar.getInstance();

		// Reverses the packing: 124032 / 1000 = 124, plus 1900 gives 2024, and 124032 - 124000
		// leaves day 32, which is 01/02/2024.
		añoJ = julian /1000; añoG = añoJ+1900;

		diaJ = julian - (añoJ * 1000);

		// The calendar starts at the current moment, so the other fields keep today's time of day,
		// which the date-only format leaves out.
		calendar.set(Calendar.YEAR,añoG);
		calendar.set(Calendar.DAY_OF_YEAR,diaJ);
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		gregorian = format.format(calendar.getTime());
		return gregorian;
		
		} catch (Exception ex) { ex.printStackTrace();
		}
		return null;
	}
}
