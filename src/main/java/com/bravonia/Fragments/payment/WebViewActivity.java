/*
 * Runs a payment inside a WebView. A background task posts access_code and order_id to the
 * rsa_key_url extra to get a key, then encrypts the amount, currency and billing extras with it.
 * Back on the UI thread, the merchant fields and the encrypted value are posted to the gateway's
 * transaction page. A WebViewClient tracks loading with the shared progress dialog and fills the
 * country field on that page. On the response-handler page it pulls the page HTML into a
 * JavaScript interface, which turns it into an Intent result with code 2 and finishes the
 * activity. All request data comes from the launching Intent's extras.
 */
package com.bravonia.Fragments.payment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.bravonia.CommonActivity;
import com.bravonia.R;
import com.bravonia.Utils.Methods;
import com.bravonia.utility.RSAUtility;
import com.bravonia.utility.ServiceHandler;
import com.bravonia.utility.ServiceUtility;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EncodingUtils;

@SuppressWarnings("ALL")
public class WebViewActivity extends CommonActivity {
	Methods methods;
	Intent mainIntent;

	/**
	 * Encrypted order and billing string, written in doInBackground and read in onPostExecute; it
	 * stays null if no usable key came back.
	 */
	String encVal;
	String html;
	WebView webview;
	/**
	 * Progress dialog created in onCreate, shown on each page start and dismissed when a page
	 * finishes or the task completes.
	 */
	private ProgressDialog dialog;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);

		webview = (WebView) findViewById(R.id.webview);
		mainIntent = getIntent();
		methods = new Methods(this, this);
		Log.i("JP", "SubAccountId :--->>> " + mainIntent.getStringExtra("sub_account_id"));
		dialog = new ProgressDialog(this);
		this.dialog.setMessage("Please wait...");
		this.dialog.setCancelable(false);
		// Starts the key fetch; the WebView is configured and loaded only after this task
		// finishes.
		new RenderView().execute();
	}

	public void showToast(String msg) {
		Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * Splits the work: the network call and encryption run off the UI thread, while all WebView
	 * setup happens in onPostExecute, which runs on the UI thread.
	 */
	private class RenderView extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... voids) {
			String vResponse;

			// make a list of the params
			ServiceHandler sh = new ServiceHandler();
			List<BasicNameValuePair> urlParameters = new ArrayList<>();
			urlParameters.add(new BasicNameValuePair("access_code", mainIntent.getStringExtra("access_code")));
			urlParameters.add(new BasicNameValuePair("order_id", mainIntent.getStringExtra("order_id")));

			// make a HTTP Post request to fetch Rsa Key
			vResponse = sh.makeServiceCall(mainIntent.getStringExtra("rsa_key_url"), 2, urlParameters);
			// A null reply becomes an empty string so the string calls below do not fail and the
			// empty check skips encryption.
			if (vResponse == null) {
				vResponse = "";
			}
			// Keeps only the text before the first '<', so any markup after the key is cut off;
			// for example "abc<br>" becomes "abc", and a reply with no '<' is kept whole.
			int start = vResponse.indexOf("<");
			if (start != -1) {
				vResponse = vResponse.substring(0, start);
			}
			Log.e("response", vResponse);

			// vResponse has Rsa Key in it.

		/*
		 * EncryptedValue using the Rsa Key fetched from the server
		 */

			if (!ServiceUtility.chkNull(vResponse).equals("") && ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") == -1) {

				// Reached only when the cleaned reply is non-empty and contains no ERROR text.
				StringBuffer vEncVal = new StringBuffer("");

				vEncVal.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
				vEncVal.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));
				vEncVal.append(ServiceUtility.addToPostParams("billing_name", mainIntent.getStringExtra("billing_name")));
				vEncVal.append(ServiceUtility.addToPostParams("billing_address", mainIntent.getStringExtra("billing_address")));
				vEncVal.append(ServiceUtility.addToPostParams("billing_tel", mainIntent.getStringExtra("billing_tel")));
				vEncVal.append(ServiceUtility.addToPostParams("billing_email", mainIntent.getStringExtra("billing_email")));
				vEncVal.append(ServiceUtility.addToPostParams("billing_city", mainIntent.getStringExtra("billing_city")));
				vEncVal.append(ServiceUtility.addToPostParams("billing_state", mainIntent.getStringExtra("billing_state")));
				vEncVal.append(ServiceUtility.addToPostParams("billing_zip", mainIntent.getStringExtra("billing_zip")));

				// The last character added by the final addToPostParams call is dropped, then the
				// whole string is encrypted with the key text from the reply.
				encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse);  // encrypt order and billing details
				Log.i("JP", "Encrypted Req :--->>> " + encVal);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			if (dialog.isShowing()) {
				dialog.dismiss();
			}

			webview.getSettings().setJavaScriptEnabled(true);

			// Local class whose processHTML is exposed to page JavaScript under the name HTMLOUT;
			// WebView calls such methods on a background thread, not the UI thread.
			class MyJavaScriptInterface {

				@SuppressWarnings("unused")
				@JavascriptInterface
				public void processHTML(String html) {
					// process the html as needed by the app

					String status;
					Log.e("html", html);
					Log.e("htmltostr", html.substring(html.lastIndexOf("/") + 1));
					Intent intent = new Intent();
					// Checks run in this order, so a page containing both Failure and Success is
					// reported as declined. Only the Success case passes the raw HTML instead of a
					// status message, and every branch returns result code 2.
					if (html.indexOf("Failure") != -1) {
						status = "Transaction Declined!";
						intent.putExtra("status", status);
					} else if (html.indexOf("Success") != -1) {
						intent.putExtra("html", html);

					} else if (html.indexOf("Aborted") != -1) {
						status = "Transaction Cancelled!";
						intent.putExtra("status", status);
					} else {
						status = "Status Not Known!";
						intent.putExtra("status", status);
					}

					setResult(2, intent);
					finish();
				}
			}

			/* An instance of this class will be registered as a JavaScript interface */
			webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

			webview.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(webview, url);
					if (dialog.isShowing()) {
						dialog.dismiss();
					}

					// On the response-handler page, the script wraps the page's html innerHTML in
					// a head tag and hands it to processHTML, which ends the activity.
					if (url.indexOf("/ccavResponseHandler.aspx") != -1) {
						// loading the html returned by response handler by injecting the whole html into a javascript function returning
						// the html and then calling that function with within interface we created
						webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
					} else if (url.indexOf("/initTrans") != -1) {
						// escape the value so it stays inside the quoted JavaScript string
						String country = mainIntent.getStringExtra("orderBillCountry");
						if (country != null) {
							country = country.replace("\\", "\\\\").replace("'", "\\'");
						}
						// If the extra is absent, country is null and the field is set to the text
						// null; a value such as O'Hara is sent as O\'Hara.
						String js = "javascript:document.getElementById('orderBillCountry').value = '" + country + "';";
						// evaluateJavascript exists from KitKat on and its result is ignored here;
						// older versions run the same script through loadUrl.
						if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
							view.evaluateJavascript(js, new ValueCallback<String>() {

								@Override
								public void onReceiveValue(String s) {

								}
							});
						} else {
							view.loadUrl(js);
						}
					}
				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					dialog.setMessage("Please wait...");
					dialog.setCancelable(false);
					dialog.show();
				}

				@Override
				public void onReceivedError(WebView view, int errorCode,
											String description, String failingUrl) {
					// Reports the error as a toast only; no retry is made and no result is set.
					Toast.makeText(getApplicationContext(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
				}

			});

			try {
				StringBuffer vPostParams = new StringBuffer();
				vPostParams.append(ServiceUtility.addToPostParams("access_code", mainIntent.getStringExtra("access_code")));
				vPostParams.append(ServiceUtility.addToPostParams("merchant_id", mainIntent.getStringExtra("merchant_id")));
				// sub_account_id is sent only when the extra exists; the other fields are always
				// added.
				if (mainIntent.hasExtra("sub_account_id")) {
					vPostParams.append(ServiceUtility.addToPostParams("sub_account_id", mainIntent.getStringExtra("sub_account_id")));
				}
				vPostParams.append(ServiceUtility.addToPostParams("order_id", mainIntent.getStringExtra("order_id")));

				vPostParams.append(ServiceUtility.addToPostParams("redirect_url", mainIntent.getStringExtra("redirect_url")));
				vPostParams.append(ServiceUtility.addToPostParams("cancel_url", mainIntent.getStringExtra("cancel_url")));
				// encVal is URL-encoded because it is placed inside a form-encoded body alongside
				// the other pairs.
				vPostParams.append(ServiceUtility.addToPostParams("enc_val", URLEncoder.encode(encVal)));
				Log.i("JP", vPostParams.toString());
				// Drops the last character added by the final addToPostParams call, as is done for
				// the encrypted string.
				String vPostParam = vPostParams.substring(0, vPostParams.length() - 1);

				try {
					// The body is sent as UTF-8 bytes; a failure here only shows a toast and
					// leaves the activity open.
					webview.postUrl("https://secure.ccavenue.com/transaction/initTrans",
							EncodingUtils.getBytes(vPostParam, "UTF-8"));
				} catch (Exception e) {
					showToast("Exception occured while opening webview.");
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any other failure while building the request shows this alert; pressing Ok
				// returns RESULT_CANCELED and closes the activity.
				new AlertDialog.Builder(WebViewActivity.this, R.style.AlertDialogTheme)
						.setMessage("Something went wrong. Please contact to your school administrator for more details")
						.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								setResult(RESULT_CANCELED);
								finish();
							}
						}).show();
			}
		}
	}
}
