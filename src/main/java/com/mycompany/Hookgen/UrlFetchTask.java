package com.mycompany.Hookgen;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.text.codec.runtime.util.StringDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

// Reads the text at the given address and opens it as a URI
class UrlFetchTask extends AsyncTask {
    private final MainActivity activity;

    public UrlFetchTask(MainActivity activity) {
        this.activity = activity;
    }

    protected String fetchContent(String... urls) {
        HttpURLConnection httpURLConnection = null;
        BufferedReader bufferedReader = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(urls[0]).openConnection();
            bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    bufferedReader.close();
                    return stringBuilder.toString();
                }
                stringBuilder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try { if (bufferedReader != null) bufferedReader.close(); } catch (Exception ignored) { }
            if (httpURLConnection != null) httpURLConnection.disconnect();
        }
    }

    protected void openUrl(String url) {
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (!isWebUri(uri)) {
                return;
            }
            this.activity.startActivity(new Intent(StringDecoder.decode(""), uri));
        }
    }

    private static boolean isWebUri(Uri uri) {
        String scheme = uri.getScheme();
        return scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"));
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return fetchContent((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        openUrl((String) result);
    }
}
