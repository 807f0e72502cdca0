package Y0;

import model.HistoryEntry;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;

import at.mkw.bramevel.R;
import at.mkw.bramevel.activities.HistoryActivity;

import j4.DocumentException;
import j4.Font;
import j4.FontFactory;
import j4.HeaderFooter;
import j4.Image;
import j4.ImgWMF;
import j4.Jpeg2000;
import j4.Jpeg;
import j4.Phrase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import l4.RandomAccessFileOrArray;
import l4.PdfPCell;
import l4.PdfPTable;
import l4.ColumnText;

import m4.BmpImage;
import m4.GifFrame;
import m4.GifImage;
import m4.PngImage;

public abstract class ReportPdfFactory {
	public static final Font boldTitleFont = FontFactory.a("Helvetica-Bold", 26,
			0, s4.a_2.y);
	public static final Font titleFont = FontFactory.a("Helvetica", 26, 0,
			s4.a_2.y);
	public static final Font boldSmallFont = FontFactory.a("Helvetica-Bold", 11,
			0, s4.a_2.y);
	public static final Font tinyFont = FontFactory.a("Helvetica", 6, 0,
			s4.a_2.y);
	public static final Font smallFont = FontFactory.a("Helvetica", 11, 0,
			s4.a_2.y);
	public static final Font tableFont = FontFactory.a("Helvetica", 11, 0,
			s4.a_2.y);

	public static HeaderFooter buildHeader(HistoryActivity historyActivity) {
		StringBuilder headerText = new StringBuilder();
		headerText.append(historyActivity.getString(R.string.pdf_report_message)).append(" ");
		Phrase phrase = new Phrase(headerText.toString(), smallFont, 0);

		StringBuilder footerText = new StringBuilder();
		footerText.append("\n\n").append(
				historyActivity.getString(R.string.pdf_footer_message));
		Phrase footer = new Phrase(footerText.toString(), ReportPdfFactory.tinyFont, 0);
		HeaderFooter header = new HeaderFooter(0, 0, 0, 0);
		header.D = Float.valueOf(1.0f).floatValue();
		header.N = true;
		header.O = phrase;
		header.Q = footer;
		header.B = 0;
		header.R = 1;
		return header;
	}

	public static HeaderFooter buildReportDocument(HistoryActivity historyActivity,
			Date dateFrom, Date dateUntil) throws DocumentException, IOException {
		Phrase contentPhrase = new Phrase();
		PdfPTable contentTable = new PdfPTable(2);
		contentTable.E = 100.0f;
		int w[] = new int[] { 20, 80 };
		contentTable.m(w);
		contentTable.M = 28.0f;

		Drawable logo = AppCompatResources.getDrawable(historyActivity, R.drawable.report_logo);
		Bitmap bm = null;
		if (logo instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) logo;
			bm = bitmapDrawable.getBitmap();
		} else {
			bm = Bitmap.createBitmap(logo.getIntrinsicWidth(),
					logo.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			if (bm != null) {
				Canvas canvas = new Canvas(bm);
				logo.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				logo.draw(canvas);
			}
		}
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		if (bm != null) {
			bm.compress(Bitmap.CompressFormat.PNG, 100, byteOut);
		}
		byte logoBytes[] = byteOut.toByteArray();

		// detect the image format from its leading bytes
		Image img;
		ByteArrayInputStream is = null;
		try {
			is = new ByteArrayInputStream(logoBytes);
			int byte1 = is.read();
			int byte2 = is.read();
			int byte3 = is.read();
			int byte4 = is.read();
			is.close();

			is = null;
			if ((byte1 == 71) && (byte2 == 73) && (byte3 == 70)) {
				img = ((GifFrame) new GifImage(logoBytes).u.get(0)).a;
			} else if ((byte1 == 255) && (byte2 == 216)) {
				img = new Jpeg(logoBytes);
			} else if ((byte1 == 0) && (byte2 == 0) && (byte3 == 0) && (byte4 == 12)) {
				img = new Jpeg2000(logoBytes);
			} else if ((byte1 == 255) && (byte2 == 79) && (byte3 == 255) && (byte4 == 81)) {
				img = new Jpeg2000(logoBytes);
			} else if ((byte1 == PngImage.E[0]) && (byte2 == PngImage.E[1])
					&& (byte3 == PngImage.E[2]) && (byte4 == PngImage.E[3])) {
				img = PngImage.d(logoBytes);
			} else if ((byte1 == 215) && (byte2 == 205)) {
				img = new ImgWMF(logoBytes);
			} else if ((byte1 == 66) && (byte2 == 77)) {
				ByteArrayInputStream stream = new ByteArrayInputStream(logoBytes);
				img = BmpImage.e(stream, false, 0);
				img.c0 = logoBytes;
			} else if (((byte1 == 77) && (byte2 == 77) && (byte3 == 0) && (byte4 == 42)) // TIFF, Motorola byte order
					|| ((byte1 == 73) && (byte2 == 73) && (byte3 == 42) && (byte4 == 0))) { // TIFF, Intel byte order
				RandomAccessFileOrArray ra = null;
				try {
					ra = new RandomAccessFileOrArray(logoBytes);
					img = d2.a_2.C(ra);
					if (img.c0 == null)
						img.c0 = logoBytes;
				} finally {
					if (ra != null) {
						ra.b();
					}
				}
			} else if ((byte1 == 151) && (byte2 == 74) && (byte3 == 66) && (byte4 == 50)) {
				is = new ByteArrayInputStream(logoBytes);
				is.skip(4);
				byte1 = is.read();
				byte2 = is.read();
				byte3 = is.read();
				byte4 = is.read();
				if ((byte1 != 13) || (byte2 != 10) || (byte3 != 26) || (byte4 != 10)) {
					throw new IOException(
							"The byte array is not a recognized imageformat.");
				}
				byte1 = is.read();
				if ((byte1 & 2) == 2) {
					byte1 = is.read();
					byte2 = is.read();
					byte3 = is.read();
					byte4 = is.read();
				}
				is.close();
				is = null;
				RandomAccessFileOrArray ra = null;
				try {
					ra = new RandomAccessFileOrArray(logoBytes);
					img = a.a_2.s(ra);
					if (img.c0 == null)
						img.c0 = logoBytes;
				} finally {
					if (ra != null) {
						ra.b();
					}
				}
			} else {
				throw new IOException("The byte array is not a recognized imageformat.");
			}
		} finally {
			if (is != null) {
				is.close();
			}
		}
		img = Image.k(img);
		img.o(86, 86);
		PdfPCell imageCell = new PdfPCell(img, false);
		imageCell.B = 0;

		contentTable.a(imageCell);

		// Title
		PdfPTable titleTable = new PdfPTable(1);
		Phrase titlePhrase = new Phrase(historyActivity
				.getString(R.string.pdf_report_title) + "\n"
				+ historyActivity.getString(R.string.app_name), boldTitleFont, 0);
		PdfPCell titleCell = new PdfPCell(titlePhrase);
		titleCell.B = 0;
		titleCell.N.e = 5;

		String timePeriode = historyActivity.getString(R.string.pdf_history_headline,
				formatDateRange(dateFrom, dateUntil));
		Phrase timePeriodePhrase = new Phrase(timePeriode, titleFont, 0);
		PdfPCell timePeriodCell = new PdfPCell(timePeriodePhrase);
		timePeriodCell.B = 0;

		titleTable.a(titleCell);
		titleTable.a(timePeriodCell);

		// cell that wraps the title table
		titleCell = new PdfPCell(0, 0, 0, 0);
		titleCell.N = new ColumnText(null);
		titleCell.T = 0;
		titleCell.V = false;
		titleCell.b0 = false;
		titleCell.B = 15;
		titleCell.D = 0.5f;
		titleCell.N.k = 0;
		titleCell.N.l_3 = 1;
		titleCell.W = titleTable;
		titleTable.E = 100.0f;
		titleTable.N = true;
		titleCell.N.a(titleTable);
		titleCell.X = 1;
		titleCell.Y = 1;
		titleCell.O = 4;
		titleCell.P = titleCell.Q = titleCell.R = titleCell.S = 2.0f;

		titleCell.S = titleCell.R = titleCell.P = titleCell.Q = 0;
		titleCell.B = 0;
		if (titleCell.W != null) {
			titleCell.W.N = false;
		}
		titleCell.O = 5;

		contentTable.a(titleCell);
		contentPhrase.add(contentTable);

		HeaderFooter reportDoc = new HeaderFooter(0, 0, 0, 0);
		reportDoc.Q = null;
		reportDoc.D = Float.valueOf(1.0f).floatValue();
		reportDoc.N = false;
		reportDoc.O = contentPhrase;
		reportDoc.B = 0;
		return reportDoc;
	}

	public static PdfPCell createHeaderCell(String text) {
		Phrase phrase = new Phrase(text, ReportPdfFactory.boldSmallFont, 0);
		PdfPCell cell = new PdfPCell(phrase);
		if (cell.W != null) {
			cell.W.N = false;
		}
		cell.O = 5;
		cell.N.e = 1;
		cell.A = new s4.a_2(99, 179, 46);
		return cell;
	}

	public static PdfPTable buildEntriesTable(HistoryActivity historyActivity,
			ArrayList historyEntries) {
		PdfPTable table = new PdfPTable(2);
		table.E = 100.0f;
		table.D = 1;
		try {
			table.m(new int[] { 1, 3 });
		} catch (DocumentException e) {
			Log.e(ReportPdfFactory.class.getSimpleName(), "Can't generate PDF Table", e);
		}
		PdfPCell cell = createHeaderCell(historyActivity.getString(R.string.date_text));
		table.a(cell);
		cell = createHeaderCell(historyActivity.getString(R.string.user_column_name));
		table.a(cell);
		for (int i = 0; i < historyEntries.size(); i++) {
			HistoryEntry e = (HistoryEntry) historyEntries.get(i);
			Phrase phrase = new Phrase(e.format.format(e.date), tableFont, 0);
			cell = new PdfPCell(phrase);
			if (cell.W != null) {
				cell.W.N = false;
			}
			cell.O = 5;
			cell.N.e = 1;
			table.a(cell);

			phrase = new Phrase(e.message + " " + e.category, tableFont, 0);
			cell = new PdfPCell(phrase);
			if (cell.W != null) {
				cell.W.N = false;
			}
			cell.O = 5;
			cell.N.e = 1;
			table.a(cell);
		}
		return table;
	}

	public static String formatDateRange(Date dateFrom, Date dateUntil) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
		String fromString = formatter.format(dateFrom);
		String untilString = formatter.format(dateUntil);
		String timePeriode = null;
		if (fromString.equals(untilString)) {
			timePeriode = formatter.format(dateFrom);
		} else {
			timePeriode = formatter.format(dateFrom) + " - " + formatter.format(dateUntil);
		}
		return timePeriode;
	}
}
