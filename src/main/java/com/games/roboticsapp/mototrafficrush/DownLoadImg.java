/*
 * Fetches an image from the URL given as the first argument on a background thread, decodes it
 * into the renderer's static house-ad bitmap, then asks the running renderer to build its banner.
 */
package com.games.roboticsapp.mototrafficrush;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownLoadImg extends AsyncTask<String, String, String> {
  BufferedInputStream bufferedInputStream;

  @Override
  protected void onPreExecute() {
      super.onPreExecute();

  }



  @Override
  protected String doInBackground(String... aurl) {
 

      try {
          URL url      = new URL(aurl[0]);
          System.out.println(aurl[0]);
          URLConnection conexion = url.openConnection();
          conexion.connect();
          InputStream outer=new BufferedInputStream(url.openStream(), 8192);
          bufferedInputStream = new BufferedInputStream(outer);

           // BitmapFactory.decodeStream returns null for data it cannot decode, and that null is
           // stored in the shared field.
           HTTRenderer.bit_HouseAds=BitmapFactory.decodeStream(bufferedInputStream);
          Log.d("LoadImage","    DoIn  "+HTTRenderer.bit_HouseAds  );

          outer.close();
      } catch (Exception e) {
          // Failures are only logged, so onPostExecute still runs and CreateBanner sees whatever
          // the static bitmap holds.
          Log.e("Error: ", String.valueOf(e.getMessage()));
      }
      // The task's result is always null. The image reaches the renderer only through the static
      // field.
      return null;
  }

  @Override
  protected void onProgressUpdate(String... progress) {
  }
  @Override
  protected void onPostExecute(String unused) 
  {
	  // onPostExecute runs on the UI thread after doInBackground returns, so the decode is
	  // finished before the banner is built.
	  HTTRenderer.mStart.mGR.CreateBanner();
	  Log.d("LoadImage","    onPostExecute  "+HTTRenderer.bit_HouseAds  );

  }
}
