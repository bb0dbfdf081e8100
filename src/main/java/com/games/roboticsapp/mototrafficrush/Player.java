/*
 * The player's bike and rider models. Set and Update place, steer and tilt the chosen bike. The
 * driver methods do the same for a rider model chosen by mGR.mCrash: row 0 before a crash, row 1
 * after. Bike and rider share the x, y, z and s fields.
 */
package com.games.roboticsapp.mototrafficrush;

import org.rajawali3d.Object3D;

public class Player {
	float vx,vy;
	/**
	 * Forward speed, world units per frame; the road, traffic and HUD all follow it.
	 */
	float spd;
	float x,y,z,s;
	int mBrake = 0;
	int pNo = 0;
	int pSel = 0;
	int mDriveSeL,mDriveno;
	int prize[] = new int[] {0,15000,25000,50000,100000};
	int mDriverVal[] = new int[] {0,3000,7000,15000,25000};

	HTTRenderer mGR;
	public Player(HTTRenderer gRen)
	{
		mGR = gRen;
	}
	Object3D m3d[] = new Object3D[5];
	Object3D[][] mdriver = new Object3D[2][5];
	void Set(float iX,float iY,float iZ,float iSc,int iNo)
	{
		x = iX;
		y = iY;
		z = iZ;
		s = iSc;
		vy = 0;
		vx = 0;
		pNo = iNo;
		m3d[pNo].setScale(s);
		m3d[pNo].setPosition(x, y, z);
		m3d[pNo].setRotation(90, 0, 0);
		// Hides all five bikes, the chosen one too, so Draw must run to show it.
		for(int i=0;i<m3d.length;i++)
		m3d[i].setVisible(false);
		mBrake = 0;
		mFallrot = 0;
	}
	void Draw(boolean iF)
	{
		m3d[pNo].setVisible(iF);
	}
	void Update()
	{
		if(vx>0)
		{
			//Right
			if(x>11)
			{
				vx = 0;
				vy = 0;
			}
		}
		if(vx<0)
		{
			//Left
			if(x<-11)
			{
				vx = 0;
				vy = 0;
			}
		}

		x+=vx;
		y+=vy;
		// A positive y climbs 1% per frame up to a cap of 25, e.g. 20 becomes 20.2.
		if (y<25){
			y *= 1.01f;
			if (y>25){
				y = 25;
			}
		}

		m3d[pNo].setPosition(x, y, z);
		if(mGR.mCrash<1)
		m3d[pNo].setRotation(90,0,vx*100);
		else
		{
			// The fall turns 10 degrees per frame while within 90 degrees, so it stops at 100 or
			// -100.
			if(Math.abs(mFallrot)<=90)
			{
				if(vx!=0)
				{
					mFallrot+=vx>0?10:-10;
					m3d[pNo].setRotation(90,0,mFallrot);
				}
			}
		}
	}
	float mFallrot;
	
	void SetDriver(float iX,float iY,float iZ,float iSc,int iNo)
	{
		
		x = iX;
		y = iY;
		z = iZ;
		s = iSc;
		mDriveno = iNo;
		
		mdriver[0][mDriveno].setScale(s);
		mdriver[0][mDriveno].setPosition(x, y, z);
		mdriver[0][mDriveno].setRotation(-180, 0, 0);

		mdriver[1][mDriveno].setScale(s);
		mdriver[1][mDriveno].setPosition(x, y, z+0.3f);
		mdriver[1][mDriveno].setRotation(-180, 0, 0);
		
		for(int j=0;j<mdriver.length;j++)
		{
			for(int i=0;i<mdriver[0].length;i++)
			mdriver[j][i].setVisible(false);
		}
		frot = 0;
	}
	void DrawDriver(boolean iF)
	{
		mdriver[0][mDriveno].setVisible(mGR.mCrash<1?iF:false);
		mdriver[1][mDriveno].setVisible(mGR.mCrash>=1?iF:false);
	}
	float frot;
	void UpdateDriver(float ix,float iy)
	{
		float s1 = mGR.mCrash>=1?0.4f:1.0f;
		mdriver[mGR.mCrash<1?0:1][mDriveno].setPosition(ix*s1, iy, mdriver[mGR.mCrash<1?0:1][mDriveno].getZ());
	
		if(mGR.mCrash<1)
		mdriver[0][mDriveno].setRotation(-180,vx*100,0);
		else
		{
			if(vx!=0)
			{
				// frot is bumped twice per call: with vx > 0 and frot 0, the y angle is 4, the z
				// angle is 7, and frot ends at 7.
				mdriver[1][mDriveno].setRotation(-180,frot+=vx>0?4:-4,frot+=vx>0?3:-3);
			}
		}
	}

}
