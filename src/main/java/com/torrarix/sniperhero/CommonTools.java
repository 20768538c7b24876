package com.torrarix.sniperhero;

import java.util.Random;

public class CommonTools {

	private static Random random = new Random();

	/**
	 * A random int from 1 to n.
	 */
	public static int getRadomNum(int n) {
		return random.nextInt(n) + 1;
	}

	/**
	 * The value zero-padded to digits places: int2String(120, 6) is "000120".
	 */
	public static String int2String(int value, int digits) {
		return String.format("%0" + digits + "d", value);
	}

	/**
	 * The digit at place 0..5 of the six-digit score, or -1 for a leading zero. The last place
	 * always gives its digit.
	 */
	public static int getDigitFromScore(int score, int place) {
		String digits = int2String(score, 6);
		if (place < 5 && Integer.parseInt(digits.substring(0, place + 1)) == 0) {
			return -1;
		}
		return digits.charAt(place) - '0';
	}
}
