/*
 * Loads the wallpaper screen's videos off the UI thread while a progress dialog blocks
 * interaction, then fills its RecyclerView. onPreExecute shows the dialog, and doInBackground
 * calls loadVideos on a worker thread. onPostExecute then dismisses the dialog and binds a
 * two-column grid built from videoList and the static videoThumbs.
 */
package com.caldaro.boosting.Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import androidx.recyclerview.widget.GridLayoutManager;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.gallery.VideoWallpaperAdapter;

public class VideoListLoadTask extends AsyncTask<Void, Void, Void>
{

	final Default_Video_Wallpaper wallpaper;
	ProgressDialog progressDialog;



	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		progressDialog = new ProgressDialog(wallpaper);
		progressDialog.setMessage(AppStrings.decode(""));
		// The dialog cannot be dismissed by the user, so it stays until onPostExecute closes it.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected Void doInBackground(java.lang.Void[] params)
	{
		// Runs on a background thread, so loadVideos must not touch views.
		wallpaper.loadVideos();
		return null;
	}

	public VideoListLoadTask(final Default_Video_Wallpaper videoWallpaper)
	{
		super();
		wallpaper = videoWallpaper;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		super.onPostExecute(result);
		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}
		// The adapter is built only after loading, so it receives the lists that loadVideos has
		// filled.
		VideoWallpaperAdapter adapter = new VideoWallpaperAdapter(wallpaper, wallpaper.videoList, Default_Video_Wallpaper.videoThumbs);
		wallpaper.videoRecycler.setAdapter(adapter);
		// The grid has two columns.
		wallpaper.videoRecycler.setLayoutManager(new GridLayoutManager(wallpaper, 2));
	}



}
