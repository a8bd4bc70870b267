/*
 * Renders a month calendar as a header with previous and next arrows, a title, seven weekday
 * labels and a 42-cell grid, all hidden until the first call to updateCalendar or
 * updateCalendar_new. Each update call rebuilds the cell list from currentDate and installs a
 * fresh adapter, which colours cells for today, week offs, other-month days and any supplied
 * marked days. The arrows only shift the shared currentDate by one month and send local
 * broadcasts, rolling the shift back when the new month falls outside the user's active batch, so
 * the grid changes only when a caller runs an update method again. Tapping a date in the basic
 * adapter highlights it and broadcasts the date.
 */
package com.bravonia.Fragments.Calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Batch_List_Response;
import com.bravonia.response.Batch_List_Response_Table;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class CalendarView extends LinearLayout 
{
	MainActivity mainActivity;
	int i=0;
	private boolean check=false;
	//for logging
	private static final String LOGTAG = "Calendar View";

	private static final String PREFRENCES_NAME = "myprefrences";
	//how many days to show, defaults to six weeks, 42 days
	private static final int DAYS_COUNT = 42;

	//default date format
	private static final String DATE_FORMAT = "MMM yyyy";

	//date format
	private String dateFormat;

	//current displayed month
	private Calendar currentDate = Calendar.getInstance();

	//event handling
	private EventHandler eventHandler = null;

	//internal components
	private LinearLayout header;
	private ImageView btnPrev;
	private TextView sun,mon,tue,wed,thu,fri,sat;
	private ImageView btnNext;
	private TextView txtDate;
	private GridView grid;
	/**
	 * Shared parser for the batch start and end dates in getValidMonthOfCurBatch, which keep only
	 * the part before "T".
	 */
	protected DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat(
			"yyyy-MM-dd");

	/**
	 * Unlike the other two constructors, this one does not inflate the layout or look up child
	 * views, so header, grid and the other view fields stay null.
	 */
	public CalendarView(Context context) 
	{
		super(context);
	}

	public CalendarView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		initControl(context, attrs);
	}

	public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) 
	{
		super(context, attrs, defStyleAttr);
		initControl(context, attrs);
	}

	/**
	 * Load control xml layout
	 */
	private void initControl(Context context, AttributeSet attrs)
	{
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating into this view must happen first, because assignUiElements finds the children
		// by id within it.
		inflater.inflate(R.layout.control_calendar, this);

		currentDate = Calendar.getInstance();

		// The order matters: the view fields are assigned before visibility and
		// assignClickHandlers use them.
		loadDateFormat(attrs);
		assignUiElements();
		visibility(false);
		assignClickHandlers();
	}

	/**
	 * Load date format from attributes
	 */
	private void loadDateFormat(AttributeSet attrs)
	{
		// Index 0 is read as the title pattern; without the attribute the title uses DATE_FORMAT,
		// for example a short month name followed by the four-digit year.
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);

		try 
		{
			dateFormat = ta.getString(0);
			if (dateFormat == null)
				dateFormat = DATE_FORMAT;
		}
		finally 
		{
			// Recycling in finally returns the TypedArray even if reading the attribute throws.
			ta.recycle();
		}
	}

	private void visibility(boolean state)
	{
		// Toggles the header, both arrows, the title and the grid together; the weekday labels are
		// not touched here.
		header.setVisibility(state ? View.VISIBLE : View.GONE);
		btnPrev.setVisibility(state ? View.VISIBLE : View.GONE);
		btnNext.setVisibility(state ? View.VISIBLE : View.GONE);
		txtDate.setVisibility(state ? View.VISIBLE : View.GONE);
		grid.setVisibility(state ? View.VISIBLE : View.GONE);
	}

	/**
	 * Load control UI elements
	 */
	private void assignUiElements()
	{
		header = (LinearLayout) findViewById(R.id.calendar_header);
		btnPrev = (ImageView)findViewById(R.id.calendar_prev_button);
		btnNext = (ImageView)findViewById(R.id.calendar_next_button);
		txtDate = (TextView)findViewById(R.id.calendar_date_display);
		sun=(TextView)findViewById(R.id.sun);
		mon=(TextView)findViewById(R.id.mon);
		tue=(TextView)findViewById(R.id.tue);
		wed=(TextView)findViewById(R.id.wed);
		thu=(TextView)findViewById(R.id.thu);
		fri=(TextView)findViewById(R.id.fri);
		sat=(TextView)findViewById(R.id.sat);
		grid = (GridView)findViewById(R.id.calendar_grid);
	}

	private void setDaysOff()
	{
		// Gives all seven weekday labels the same base colour, clearing any week-off highlight
		// applied by setDaysOff(int).
		sun.setTextColor(Color.parseColor("#222222"));
		mon.setTextColor(Color.parseColor("#222222"));
		tue.setTextColor(Color.parseColor("#222222"));
		wed.setTextColor(Color.parseColor("#222222"));
		thu.setTextColor(Color.parseColor("#222222"));
		fri.setTextColor(Color.parseColor("#222222"));
		sat.setTextColor(Color.parseColor("#222222"));

	}
	private void setDaysOff(int i)
	{
		// Highlights one weekday label in the week-off colour, with 0 for Sunday through 6 for
		// Saturday, matching the grid's column order; any other value does nothing.
		switch (i) {
			case 0:
				sun.setTextColor(Color.parseColor("#FFFFCC"));

				break;
			case 1:
				mon.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 2:
				tue.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 3:
				wed.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 4:
				thu.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 5:
				fri.setTextColor(Color.parseColor("#FFFFCC"));
				break;
			case 6:
				sat.setTextColor(Color.parseColor("#FFFFCC"));
				break;
		}
	}

	/**
	 * Assign event handlers to various controls
	 */
	private void assignClickHandlers()
	{
		// add one month and broadcast the new month
		btnNext.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Calendar handles the rollover: from December (MONTH 11) adding one gives January
				// of the next year, so month becomes 1 and year increases by one.
				currentDate.add(Calendar.MONTH, 1);
				int month = currentDate.get(Calendar.MONTH) + 1;
				int year = currentDate.get(Calendar.YEAR);
				Intent intent = new Intent
						("Calender_fragment_updatingList");
				// Month and year travel as strings, with the month 1-based.
				intent.putExtra("selected_month", month + "");
				intent.putExtra("selected_year", year + "");
				LocalBroadcastManager.getInstance(
						getContext()).sendBroadcast(intent);

			}
		});

		// subtract one month and broadcast the new month
		btnPrev.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				currentDate.add(Calendar.MONTH, -1);
				int month = currentDate.get(Calendar.MONTH) + 1;
				int year = currentDate.get(Calendar.YEAR);
				Intent intent = new Intent
						("Calender_fragment_updatingList");
				intent.putExtra("selected_month",month + "");
				intent.putExtra("selected_year",year + "");
				LocalBroadcastManager.getInstance(
						getContext()).sendBroadcast(intent);

			}
		});

		// The active batch for the logged-in user is read once, when the handlers are assigned,
		// and captured by both listeners below; a later change to the stored batch is not seen
		// until the view is initialised again.
		Batch_List_Response batchBean = new Select().from(Batch_List_Response.class)
				.where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(
						MainActivity.mActivity).getUserId()))
				.and(Batch_List_Response_Table.active.eq(true)).querySingle();

		// add one month, staying within the active batch period
		btnNext.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Moves forward a month, then keeps the move only if the new month lies inside the
				// batch period.
				currentDate.add(Calendar.MONTH, 1);
				int month = currentDate.get(Calendar.MONTH) + 1;
				int year = currentDate.get(Calendar.YEAR);
				Intent intent = new Intent("Calender_fragment_updatingList");
				intent.putExtra("selected_month", month + "");
				intent.putExtra("selected_year", year + "");
				// This broadcast is sent before the batch check, so its receivers get the new
				// month even when the move is rolled back just below.
				LocalBroadcastManager.getInstance(CalendarView.this
						.getContext()).sendBroadcast(intent);

				Date date = new Date(currentDate.getTimeInMillis());
				// A value other than -1 means currentDate lies strictly between the batch start
				// and end, and only then does the attendance screen receive the month.
				if (getValidMonthOfCurBatch(date, batchBean) != -1) {
					Intent intent3 = new Intent("AttendanceFragment_BR");
					intent3.putExtra("selected_month", month + "");
					intent3.putExtra("selected_year", year + "");
					LocalBroadcastManager.getInstance(CalendarView.this
							.getContext()).sendBroadcast(intent3);
				} else {
					// Undoes the forward move so currentDate stays on the last month that passed
					// the check.
					currentDate.add(Calendar.MONTH, -1);
				}
			}
		});

		// subtract one month, staying within the active batch period
		btnPrev.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mirror of the next-arrow handler: step back, broadcast, then check the batch
				// period.
				currentDate.add(Calendar.MONTH, -1);
				int month = currentDate.get(Calendar.MONTH) + 1;
				int year = currentDate.get(Calendar.YEAR);
				Intent intent = new Intent("Calender_fragment_updatingList");
				intent.putExtra("selected_month", month + "");
				intent.putExtra("selected_year", year + "");
				LocalBroadcastManager.getInstance(CalendarView.this
						.getContext()).sendBroadcast(intent);

				Date date = new Date(currentDate.getTimeInMillis());
				if (getValidMonthOfCurBatch(date, batchBean) != -1) {
					Intent intent3 = new Intent("AttendanceFragment_BR");
					intent3.putExtra("selected_month", month + "");
					intent3.putExtra("selected_year", year + "");
					LocalBroadcastManager.getInstance(CalendarView.this
							.getContext()).sendBroadcast(intent3);
				} else {
					// Undoes the backward move when the earlier month falls outside the batch.
					currentDate.add(Calendar.MONTH, 1);
				}
			}
		});
	}

	/**
	 * Returns the 0-based month of date when it falls strictly after the batch start and strictly
	 * before the batch end, otherwise -1. Any exception, such as a missing batch or dates that do
	 * not parse as yyyy-MM-dd, is printed and also gives -1.
	 */
	int getValidMonthOfCurBatch(Date date,Batch_List_Response bean_cur
	) {
		try {
			Calendar cal_start = Calendar.getInstance();
			Calendar cal_end = Calendar.getInstance();
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.MONTH,1);
			int month = cal.get(Calendar.MONTH);
			// Only the date part before "T" is parsed, so start and end resolve to midnight at the
			// start of their days.
			String[] sd = bean_cur.getFromDate().split("T");
			Log.e("sd", sd[0]);
			String[] ed = bean_cur.getToDate().split("T");
			Log.e("ed", ed[0]);
			Date startdate = df_yyyy_hyphen_MM_hyphen_dd.parse(sd[0]);
			Date enddate = df_yyyy_hyphen_MM_hyphen_dd.parse(ed[0]);
			cal_start.setTime(startdate);
			cal_end.setTime(enddate);
			cal.setTime(date);
			// Both comparisons are strict; since date carries a time of day, a moment later on the
			// start day passes, while a moment on the end day itself fails because midnight of the
			// end day is already before it.
			if (cal_start.before(cal) && cal_end.after(cal)) {
				return cal.get(Calendar.MONTH);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return -1;
	}

	/**
	 * Display dates correctly in grid
	 */
	public void updateCalendar() 
	{
		// Passes no event days, no new reference date and an empty week-off list, so the grid is
		// redrawn for the month already in currentDate.
		updateCalendar(null,null,"");
	}

	/**
	 * Display dates correctly in grid
	 */
	public void updateCalendar(HashSet<Calendar> events,Calendar today,String weekoffs)
	{
		try
		{
			// Reveals the controls hidden since initControl.
			visibility(true);

			ArrayList<Calendar> list = new ArrayList<Calendar>();
			if(today!=null)
			{
				// currentDate gets its own instance, so later arrow moves do not change the
				// caller's Calendar.
				currentDate = Calendar.getInstance();
				currentDate.setTime(today.getTime());
			}
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(currentDate.getTime());

			// determine the cell for current month's beginning
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this gives 0 to 6. For a
			// month starting on a Wednesday (4) the value is 3, and the grid begins on the Sunday
			// three days earlier.
			int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;

			// move calendar backwards to the beginning of the week
			calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);

			// fill cells
			while (list.size() < DAYS_COUNT)
			{
				// Each cell needs its own copy, because the running calendar keeps advancing; 42
				// cells are six weeks, enough for a 31-day month starting on Saturday (6 + 31 = 37
				// cells).
				Calendar calendar1= Calendar.getInstance();
				calendar1.setTime(calendar.getTime());
				list.add(calendar1);
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}

			// update grid
			calendar.add(Calendar.DAY_OF_MONTH, -1);
			// currentDate goes in as the adapter's reference day, so monthT and yearT there name
			// the month on display.
			grid.setAdapter(new CalendarAdapter(getContext(), list,events,currentDate,weekoffs));

			// update title
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			// The title shows the displayed month using the pattern from loadDateFormat.
			txtDate.setText(sdf.format(currentDate.getTime()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}
	/**
	 * Builds the same 42-cell layout as updateCalendar, but hands the attendance sets and holidays
	 * to CalendarAdapter_new, which draws a coloured circle per mark and adds no click handling.
	 */
	public void updateCalendar_new(HashSet<Calendar> absentsDays,
								   HashSet<Calendar> presentsDays, HashSet<Calendar> laDays,
								   HashSet<Calendar> edDays, Calendar today, String weekoffs,
								   HashSet<Calendar> holidays_hashset) {
		try {
			visibility(true);

			ArrayList<Calendar> list = new ArrayList<Calendar>();
			if (today != null) {
				currentDate = Calendar.getInstance();
				currentDate.setTime(today.getTime());
			}
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(currentDate.getTime());

			// determine the cell for current month's beginning
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;

			// move calendar backwards to the beginning of the week
			calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);

			// fill cells
			while (list.size() < DAYS_COUNT) {
				Calendar calendar1 = Calendar.getInstance();
				calendar1.setTime(calendar.getTime());
				list.add(calendar1);
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}

			// update grid
			calendar.add(Calendar.DAY_OF_MONTH, -1);
			grid.setAdapter(new CalendarAdapter_new
					(getContext(), list,absentsDays,presentsDays,laDays,edDays, currentDate,
							weekoffs,holidays_hashset));

			// update title
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			txtDate.setText(sdf.format(currentDate.getTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Assign event handler to be passed needed events
	 */
	public void setEventHandler(EventHandler eventHandler)
	{
		// Only stores the handler; nothing else shown here reads it.
		this.eventHandler = eventHandler;
	}

	/**
	 * This interface defines what events to be handled by the caller.
	 */
	public interface EventHandler
	{
		/**
		 * Receives the date of the day that was long-pressed.
		 */
		void onDayLongPress(Date date);
	}

	/**
	 * Sends a system-wide broadcast with only an action and no extras through the given activity,
	 * unlike the local broadcasts used by the arrows and date taps; failures are printed rather
	 * than thrown.
	 */
	public void sendBroadCast(String broadcast_action, Activity fragment) {
		try {
			Intent intent1 = new Intent(broadcast_action);
			fragment.sendBroadcast(intent1);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/*************
	 * Adapter
	 *************/
	private class CalendarAdapter extends ArrayAdapter<Calendar> 
	{
		// days with events
		private HashSet<Calendar> eventDays=new HashSet<>();

		// for view inflation
		private LayoutInflater inflater;
		/**
		 * today is the reference date of the displayed month, and dayT, monthT and yearT hold its
		 * fields with the month 1-based.
		 */
		Calendar today;
		int month=0;
		/**
		 * Month of the real current date, 1-based, used when restoring the style of a previously
		 * selected cell.
		 */
		int monthC;
		/**
		 * Position and date of the last tapped cell; a new adapter is created on every update, so
		 * the selection resets to -1 then.
		 */
		int selPosition=-1;
		Calendar selectedDate;
		Calendar currentDate=Calendar.getInstance();
		String weekoffs="";
		String[] arrWeekOffs=null;
		/**
		 * Week-off grid columns parsed from the weekoffs string, 0 for Sunday through 6 for
		 * Saturday.
		 */
		List<Integer> listWO=new ArrayList<>();
		int dayT=0;
		int monthT=0;
		int yearT=0;
		public CalendarAdapter(Context context, 
				ArrayList<Calendar> days, HashSet<Calendar> eventDays,Calendar today,String weekoffs)
		{
			super(context, R.layout.control_calendar_day, days);
			this.eventDays=new HashSet<>();
			this.eventDays = eventDays;
			inflater = LayoutInflater.from(context);
			this.today=today;

			// Throws on a null today; updateCalendar always passes currentDate here.
			dayT=today.get(Calendar.DAY_OF_MONTH);
			monthT=today.get(Calendar.MONTH)+1;
			yearT=today.get(Calendar.YEAR);
			currentDate=Calendar.getInstance();
			monthC=Calendar.getInstance().get(Calendar.MONTH)+1;
			this.weekoffs=weekoffs;
			// Null or empty weekoffs leaves listWO empty, so no cell is treated as a week off.
			if(weekoffs!=null)
			{
				try {
					if(!weekoffs.equalsIgnoreCase(""))
					{
						if(weekoffs.contains(","))
							arrWeekOffs=weekoffs.split(",");
						else
						{
							arrWeekOffs=new String[1];
							arrWeekOffs[0]=weekoffs;
						}
						for(int i=0;i<arrWeekOffs.length;i++)
						{
							try {
								// Entries that fail to parse are skipped one by one: "1,6" gives
								// [1, 6], while "1, 6" gives only [1] because " 6" with its space
								// does not parse.
								listWO.add(Integer.parseInt(arrWeekOffs[i]));
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

		@Override
		public View getView(final int position, View view, final ViewGroup parent)
		{
			// day in question
			final Calendar date = getItem(position);
			// Month below is 1-based to match monthT and the real month comparisons.
			int day = date.get(Calendar.DATE);

			int month = date.get(Calendar.MONTH)+1;
			int year = date.get(Calendar.YEAR);

			// inflate item if it does not exist yet
			View view1;
			// GridView passes back used cells, so everything styled below is reset first rather
			// than assumed fresh.
			if (view == null)
				view1 = inflater.inflate(R.layout.control_calendar_day, parent, false);
			else
				view1 = view;

			TextView dot=(TextView)view1.findViewById(R.id.dot);

			// show the dot if this day has an event
			boolean isEventPresent=false;
			// Dates are matched on day, month and year only, because Calendar equality would also
			// compare the time of day.
			if (eventDays != null)
				for(Calendar event:eventDays)
				{
					if((event.get(Calendar.DAY_OF_MONTH)==date.get(Calendar.DAY_OF_MONTH)) && (event.get(Calendar.MONTH)==date.get(Calendar.MONTH))
							&& (event.get(Calendar.YEAR)==date.get(Calendar.YEAR)))
					{
						isEventPresent=true;
						break;
					}
				}
			if(isEventPresent)
			{
				dot.setVisibility(View.VISIBLE);
			}
			else
			{
				dot.setVisibility(View.INVISIBLE);
			}
			TextView tvDate=(TextView)view1.findViewById(R.id.tvDate);
			// Clears bold and colour left over from a recycled cell; the background is not reset
			// here.
			tvDate.setTypeface(null, Typeface.NORMAL);
			tvDate.setTextColor(Color.BLACK);

			final TextView finalView1 = tvDate;
			// a click on the cell acts as a click on its date
			view1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Forwards a tap anywhere in the cell to the date text, so both paths run the
					// same selection logic.
					v.findViewById(R.id.tvDate).performClick();
				}
			});
			tvDate.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// restore the styling of the previously selected date
						if(parent.findViewWithTag("1")!=null)
						{
							// The earlier selection is found through the tag "1" set on the tapped
							// TextView, and its style is rebuilt with the same rules used when
							// cells are first drawn.
							if(selPosition!=-1)
							{
								int day = selectedDate.get(Calendar.DATE);
								int month = selectedDate.get(Calendar.MONTH)+1;
								int year = selectedDate.get(Calendar.YEAR);
								TextView selectedView = (TextView) parent.findViewWithTag("1");
								selectedView.setBackgroundResource(0);
								selectedView.setTextColor(Color.BLACK);
								// Today is checked against the real date, with monthC standing in
								// for its month.
								if ((day == currentDate.get(Calendar.DATE)) && (month == monthC) && (year == currentDate.get(Calendar.YEAR)))
								{ selectedView.setTypeface(null, Typeface.BOLD);
									selectedView.setTextColor(getResources().getColor(R.color.white));
									selectedView.setBackgroundResource(R.drawable.circle_dot);
								}
								else if ((month == monthT) && (year == yearT))
								{
									// Same week-off test as in getView, using the old selection's
									// position.
									if(listWO.contains(selPosition)) //if (week off)
										selectedView.setTextColor(Color.parseColor("#FFFFCC"));
									else if (selPosition > 6 && listWO.contains(selPosition % 7)) //if (week off)
										selectedView.setTextColor(Color.parseColor("#FFFFCC"));
								} else {
									selectedView.setTextColor(getResources().getColor(R.color.gray));
								}
								selectedView.setTag("0");
							}
						}
						// The new selection is remembered before styling, so the next tap can
						// restore this cell.
						selectedDate=date;
						selPosition=position;
						v.setTag("1");
						int day=dayT;
						int month=monthT;
						int year=yearT;
						String sendDate = new SimpleDateFormat("dd-MM-yyyy").format(date.getTime());
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
						String currentDateSting = sdf.format(date.getTime());
						finalView1.setTextColor(getResources().getColor(R.color.white));
						finalView1.setBackgroundResource(R.drawable.circle_blue);
						DecimalFormat dFormat = new DecimalFormat("00");
						String MonthString = dFormat.format((double) month);
						String DayString = dFormat.format((double) day);
						String eventMessage = currentDateSting;
						// Receivers get the tapped date as dd/MM/yyyy under "selected_date"
						// through a local broadcast.
						Intent intent = new Intent("Calender_fragment_select_date");
						intent.putExtra("selected_date", eventMessage);
						LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}


				}
			});
			//if today
			if ((day == currentDate.get(Calendar.DATE)) && (month == currentDate.get(Calendar.MONTH) + 1) && (year == currentDate.get(Calendar.YEAR)))
			{ finalView1.setTypeface(null, Typeface.BOLD);
			// The real current day is drawn bold in white on the dot circle, which takes priority
			// over the week-off and other-month colours.
			finalView1.setTextColor(getResources().getColor(R.color.white));
			finalView1.setBackgroundResource(R.drawable.circle_dot);
			}

			else if ((month == monthT) && (year == yearT))
			{
				// Position equals the column only in the first row, so later rows use position %
				// 7; with listWO [0], positions 0, 7, 14 and so on get the week-off colour, but
				// only for days in the displayed month.
				if(listWO.contains(position)) //if (week off)
					finalView1.setTextColor(Color.parseColor("#FFFFCC"));
				else if (position > 6 && listWO.contains(position % 7)) //if (week off)
					finalView1.setTextColor(Color.parseColor("#FFFFCC"));
			} else {
				// Days from the neighbouring months that fill the first and last rows are greyed.
				finalView1.setTextColor(getResources().getColor(R.color.gray));
			}

			tvDate.setText(String.valueOf(date.get(Calendar.DATE)));

			return view1;
		}
		/**
		 * Same system-wide, action-only broadcast as the outer sendBroadCast, sent through the
		 * given Context.
		 */
		public void sendBroadCast(final String broadcast_action,Context fragment) {
			try {
				Intent intent = new Intent(broadcast_action);
				fragment.sendBroadcast(intent);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}


	/**
	 * Draws each day with a circle per attendance mark instead of an event dot, and installs no
	 * click listeners.
	 */
	private class CalendarAdapter_new extends ArrayAdapter<Calendar> {
		// days with attendance marks
		private HashSet<Calendar> absentsDays = new HashSet<>();
		private HashSet<Calendar> presentsDays = new HashSet<>();
		private HashSet<Calendar> laDays = new HashSet<>();
		private HashSet<Calendar> edDays = new HashSet<>();
		private HashSet<Calendar> holidays_hashset = new HashSet<>();
		// for view inflation
		private LayoutInflater inflater;
		Calendar today;
		int month = 0;
		int monthC;
		int selPosition = -1;
		Calendar selectedDate;
		Calendar currentDate = Calendar.getInstance();
		String weekoffs = "";
		String[] arrWeekOffs = null;
		List<Integer> listWO = new ArrayList<>();
		int dayT = 0;
		int monthT = 0;
		int yearT = 0;

		public CalendarAdapter_new(Context context,ArrayList<Calendar> days,
								   HashSet<Calendar> absentsDays, HashSet<Calendar> presentsDays,
								   HashSet<Calendar> laDays, HashSet<Calendar> edDays,
								   Calendar today,String weekoffs,HashSet<Calendar> holidays_hashset) {
			// Each set may be null; the matching loop in getView then skips that mark.
			super(context, R.layout.control_calendar_day, days);
			this.absentsDays = absentsDays;
			this.presentsDays = presentsDays;
			this.laDays = laDays;
			this.edDays = edDays;
			this.holidays_hashset = holidays_hashset;
			inflater = LayoutInflater.from(context);
			this.today = today;

			// Throws on a null today; updateCalendar_new always passes currentDate.
			dayT = today.get(Calendar.DAY_OF_MONTH);
			monthT = today.get(Calendar.MONTH) + 1;
			yearT = today.get(Calendar.YEAR);
			currentDate = Calendar.getInstance();
			monthC = Calendar.getInstance().get(Calendar.MONTH) + 1;
			this.weekoffs = weekoffs;
			// Parses weekoffs exactly as in CalendarAdapter.
			if (weekoffs != null) {
				try {
					if (!weekoffs.equalsIgnoreCase("")) {
						if (weekoffs.contains(","))
							arrWeekOffs = weekoffs.split(",");
						else {
							arrWeekOffs = new String[1];
							arrWeekOffs[0] = weekoffs;
						}
						for (int i = 0; i < arrWeekOffs.length; i++) {
							try {
								listWO.add(Integer.parseInt(arrWeekOffs[i]));
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

		@Override
		public View getView(final int position, View view, final ViewGroup parent) {
			// day in question
			final Calendar date = getItem(position);
			int day = date.get(Calendar.DATE);

			int month = date.get(Calendar.MONTH) + 1;
			int year = date.get(Calendar.YEAR);

			// inflate item if it does not exist yet
			View view1;
			if (view == null)
				view1 = inflater.inflate(R.layout.control_calendar_day, parent, false);
			else
				view1 = view;

			TextView dot = (TextView) view1.findViewById(R.id.dot);

			TextView tvDate = (TextView) view1.findViewById(R.id.tvDate);
			tvDate.setTypeface(null, Typeface.NORMAL);
			tvDate.setTextColor(Color.BLACK);
			// The background is cleared here, unlike in CalendarAdapter, because a recycled cell
			// may still carry a mark circle.
			tvDate.setBackgroundResource(0);


			final TextView finalView1 = tvDate;
			// days other than today: week offs of the shown month, gray outside it
			if (!((day == currentDate.get(Calendar.DATE)) && (month == currentDate.get(Calendar.MONTH) + 1) && (year == currentDate.get(Calendar.YEAR)))) {
				// The real current day gets no special look in this adapter; it keeps plain black
				// unless one of the sets below marks it.
				if ((month == monthT) && (year == yearT)) {
					if (listWO.contains(position)) //if (week off)
						finalView1.setTextColor(Color.parseColor("#FFFFCC"));
					else if (position > 6 && listWO.contains(position % 7)) //if (week off)
						finalView1.setTextColor(Color.parseColor("#FFFFCC"));
				} else {
					finalView1.setTextColor(getResources().getColor(R.color.gray));
				}
			}

			// The marks are applied in order holiday, absent, present, ED, LA, and each match
			// overwrites the previous background and colour, so a day in several sets shows the
			// last one, with LA on top.
			if (holidays_hashset != null)
				for (Calendar calHoliday : holidays_hashset) {
					if (calHoliday.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
							calHoliday.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
							calHoliday.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
						//Day Colored as Holiday Circle - Holidays

						finalView1.setTypeface(null, Typeface.BOLD);
						finalView1.setTextColor(getResources().getColor(R.color.white));
						finalView1.setBackgroundResource(R.drawable.circle_holiday);
						break;
					}
				}


			// Absent days use the same dot circle as today in the other adapter.
			if (absentsDays != null)
				for (Calendar calAbsent : absentsDays) {
					if (calAbsent.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
							calAbsent.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
							calAbsent.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
						//Day Colored as Absent Circle - Absent Days

						finalView1.setTypeface(null, Typeface.BOLD);
						finalView1.setTextColor(getResources().getColor(R.color.white));
						finalView1.setBackgroundResource(R.drawable.circle_dot);
						break;
					}
				}
			// Present sets black text but does not reset the typeface, so a day that is also a
			// holiday or absent keeps bold text.
			if (presentsDays != null)
				for (Calendar calPresent : presentsDays) {
					if (calPresent.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
							calPresent.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
							calPresent.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
						//Day Colored as Present Circle - Present Days
						finalView1.setTextColor(getResources().getColor(R.color.black));

						finalView1.setBackgroundResource(R.drawable.circle_present);

						break;
					}
				}

			// Matches by day, month and year, like the other sets.
			if (edDays != null)
				for (Calendar calED : edDays) {
					if (calED.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
							calED.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
							calED.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
						//Day Colored as ED Circle - ED Days
						finalView1.setTypeface(null, Typeface.BOLD);
						finalView1.setTextColor(getResources().getColor(R.color.white));
						finalView1.setBackgroundResource(R.drawable.circle_ed);

						break;
					}
				}


			if (laDays != null)
				for (Calendar calLA : laDays) {
					if (calLA.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) &&
							calLA.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
							calLA.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
						//Day Colored as LA Circle - LA Days

						finalView1.setTypeface(null, Typeface.BOLD);
						finalView1.setTextColor(getResources().getColor(R.color.white));
						finalView1.setBackgroundResource(R.drawable.circle_la);


						break;
					}
				}
			// The day number is set last, after all styling.
			finalView1.setText(String.valueOf(date.get(Calendar.DATE)));

			return view1;
		}

		/**
		 * Same action-only, system-wide broadcast helper as in CalendarAdapter.
		 */
		public void sendBroadCast(final String broadcast_action, Context fragment) {
			try {
				Intent intent = new Intent(broadcast_action);
				fragment.sendBroadcast(intent);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}
