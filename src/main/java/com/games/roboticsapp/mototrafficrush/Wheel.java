/*
 * A wheel model that follows a given position and spins by an accumulating angle; it is visible
 * only on the gameplay screen.
 */
package com.games.roboticsapp.mototrafficrush;

import org.rajawali3d.Object3D;

public class Wheel {
	float rot,x,y,z,s;
	Object3D m3d;
	void Set(float iX,float iY,float iZ,float iSc)
	{
		rot = 0;
		x = iX;
		y = iY;
		z = iZ;
		s = iSc;
		m3d.setScale(s);
		m3d.setPosition(x, y, z);
		m3d.setRotation(90, 0, 0);
		m3d.setVisible(false);
	}
	void Draw()
	{
		m3d.setVisible(M.GameScreen==M.GAMEPLAY);
	}
	void update(float px,float py,float iRot,float iTurn)
	{
		x = px;
		y = py;
		m3d.setPosition(x, y, z);
		m3d.setRotation(90,rot,iTurn);
		// The spin is added after use, so each frame shows the total from the previous call.
		rot+=iRot;
	}

}
