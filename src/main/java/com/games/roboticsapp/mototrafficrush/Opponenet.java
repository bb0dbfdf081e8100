/*
 * A traffic bike that moves down the road at the scroll speed plus its own, and may swerve once
 * toward the player's side when it gets close.
 */
package com.games.roboticsapp.mototrafficrush;

import org.rajawali3d.Object3D;

public class Opponenet {

	float vx,spd,sx;
	float x,y,z,s;
	float cspd[] = new float[5];
	int mTurn;
	Object3D m3d;
	HTTRenderer mGR;
	public Opponenet(HTTRenderer gRen)
	{
		mGR = gRen;
	}
	void Set(float iX,float iY,float iZ,float iSc,int spdLev)
	{
		x = iX;
		sx = x;
		y = iY;
		z = iZ;
		s = iSc;
		m3d.setScale(s);
		m3d.setPosition(x, y, z);
		 // E.g. spdLev 10 gives 0.4 + 0.3 = 0.7 of the player's bike speed. Then 0.001 to 0.049 is
		 // added, so riders differ.
		 spd = mGR.mSpd[mGR.mPlayer.pNo]*((0.4f + (0.03f*spdLev)));
		 spd+=(M.mRand.nextInt(49)+1)*0.001f;
		 m3d.setVisible(false);
		
		 mTurn = M.randomRangeInt(0, 50);
		 vx = 0;
	}
	void Draw(boolean iFlag)
	{
		if (y > 300)
			iFlag = false;
		m3d.setVisible(iFlag);
	}
	void Update(float vY)
	{
		if(y>-100)
		{
			vY+=spd;
			if(y<70)
			{
				// mTurn starts at 0 to 50, so about one rider in five swerves. Setting it to 100
				// stops a second swerve.
				if(mTurn<=10)
				{
					if(mGR.mPlayer.x<=x)
					{
						vx = mGR.mPlayer.spd*-0.055f; //Left
					}
					else
					{
						vx = mGR.mPlayer.spd*0.055f; //Right
					}
					mTurn=100;
				}
			}
			if(Math.abs(sx-x)>4)
			{
				vx = 0;
				mTurn=100;
				sx=x;	
			}
			if(vx>0)
			{
				//Right
				if(x>9)
				{
					vx = 0;
				}
			}
			if(vx<0)
			{
				//Left
				if(x<-9)
				{
					vx = 0;
				}
			}
			x+=vx;
			y+=vY;
			m3d.setRotation(vx*100, vx*35, 0);
		}
		m3d.setX(x);
		m3d.setY(y);
		m3d.setScale(s);
	}

}
