// Stands in for Minecraft's PoseStack: translations and scales, composed as the game composes them.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

public class PoseStack {
	// Each pose is {x, y, z, scale x, scale y, scale z}: a point p goes to offset + scale * p.
	private final ArrayDeque<double[]> poses = new ArrayDeque<>();
	private double[] pose = {0, 0, 0, 1, 1, 1};

	public void m_85836_() {
		poses.push(pose.clone());
	}

	public void m_85849_() {
		pose = poses.pop();
	}

	public void m_85837_(double x, double y, double z) {
		pose[0] += pose[3] * x;
		pose[1] += pose[4] * y;
		pose[2] += pose[5] * z;
	}

	public void m_85841_(float x, float y, float z) {
		pose[3] *= x;
		pose[4] *= y;
		pose[5] *= z;
	}

	public double[] last() {
		return pose;
	}
}
