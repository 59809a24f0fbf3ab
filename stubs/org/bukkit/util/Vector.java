// Stand-in for Bukkit's Vector: the server moves nothing, so it holds no value.
package org.bukkit.util;

public class Vector {
	public Vector multiply(double m) {
		return this;
	}
}
