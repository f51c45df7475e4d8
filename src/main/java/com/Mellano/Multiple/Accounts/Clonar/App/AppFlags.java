/*
 * Renders a byte count as text in bytes, KB, MB, GB or TB.
 */
package com.Mellano.Multiple.Accounts.Clonar.App;

import java.text.DecimalFormat;

public class AppFlags {
	/** In powers of 1024: 734 byte, 1.5 KB, 3 MB. */
	public String formatBytes(long bytes) {
		if (bytes < 1024)
			return bytes + " byte";
		double value = bytes;
		int unit = -1;
		// Capped at TB, so 2^50 bytes gives 1024 TB.
		while (value >= 1024 && unit < 3) {
			value /= 1024;
			unit++;
		}
		return new DecimalFormat("#.##").format(value) + " " + "KMGT".charAt(unit) + "B";
	}
}
