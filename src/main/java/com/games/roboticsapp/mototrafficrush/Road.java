/*
 * A road segment model: Set places and hides it, Draw shows it, and update scrolls it along y each
 * frame.
 */
package com.games.roboticsapp.mototrafficrush;

import org.rajawali3d.Object3D;

public class Road {
	float x,y,z,sy,sx,sz;
	Object3D m3d;
	int no = 0;
	void Set(float iX,float iY,float iZ,float ix,float iy,float iz)
	{
		x = iX;
		y = iY;
		z = iZ;
		sx = ix;
		sy = iy;
		sz = iz;
		m3d.setVisible(false);
		m3d.setPosition(x, y, z);
		m3d.setScale(sx,sy,sz);
		no = 0;
	}
	void Draw(boolean iF)
	{
		m3d.setVisible(iF);
	}
	
	void update(float vy)
	{
		y+=vy;
		m3d.setY(y);
	}

}
