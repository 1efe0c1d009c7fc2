/*
 * Packs two numeric parts into one id string and splits them back out. If secondPart exceeds
 * Integer.MAX_VALUE, the id is "second_first". Otherwise it is one decimal long: first=5, second=1
 * gives 4294967301, which decodes to a "5" (low 32 bits) and b "1" (high bits).
 */
package com.jalvelin.hdpinkcheetah.util;

public class PhotoUtils {
	public static String encodeId(long firstPart, long secondPart) {
		if (secondPart > Integer.MAX_VALUE)
			return String.format("%s_%s", secondPart, firstPart);
		else
			return String.valueOf((secondPart<<32)+firstPart);
	}
	
	private static Tuple<String, String> decodeIdParts(String id) {
		int pos = id.indexOf('_');
		if (pos != -1) {
			return new Tuple<String, String>(id.substring(pos+1), id.substring(0, pos));
		} else {
			long longid = Long.valueOf(id);
			
			return new Tuple<String, String>(String.valueOf(longid & 0xffffffffL), String.valueOf(longid>>32));
		}

	}
	
	public static String getFirstPart(String id) {
		return decodeIdParts(id).a;
	}
	
	public static String getSecondPart(String id) {
		return decodeIdParts(id).b;
	}
}
