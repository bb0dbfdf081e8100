/*
 * Keeps a plane's base position and scale, tilts it by a fixed -25 on Z, shows it only during
 * gameplay, and moves it along Z one step per update call.
 */
package com.games.roboticsapp.mototrafficrush;


public class Animation {	
	
	 
	
	Plane mTex_Badal;
	int scr;
	int no;
	float t;
	float z=100;
	float y=100;
	float x=100;
	float sx,sy,sz; 
	
	HTTRenderer mGR;
 	
	public Animation(HTTRenderer GR) {
		mGR=GR;
	
		  
	}
 
	void setbadal(float tx,float ty , float z,float sx,float scy, float scz )
	{
    this.x=tx;
    this.y=ty;
    this.z=z;
    this.sx=sx;
    this.sy=scy;
    this.sz=scz;
    mTex_Badal.setPosition(x,y, z);
    mTex_Badal.setScale(this.sx,this.sy,this.sz);
    mTex_Badal.setRotZ(-25);
	}
	
	void DrawBadal()
	{	 
		mTex_Badal.setVisible(M.GameScreen==M.GAMEPLAY);
		}
	
	void updatebadal(float z,float x)
	{
		// The position uses the Z value from before this call's step, so what is drawn trails the
		// stored Z by one call.
		mTex_Badal.setPosition(this.x+x,y, this.z);
		this.z+=z;
 	}
	}
