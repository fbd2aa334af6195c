/*
 * Turns a book or book-list id from the launching intent into a web page shown by WebActivity,
 * then finishes itself. init reads the extras and takes the list path when the "type" extra is
 * positive, otherwise the book path. Each path checks the local store first; when the entry or its
 * file is missing, it fetches on a background task whose completion calls back into the same open
 * method. Opening a single book also records it on the bookshelf and posts an event, while the
 * download listener reports size and speed and re-runs the open path when a file finishes.
 */
package com.renviza.hdzg.ui.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.PrajnaBook;
import com.renviza.greendao.PrajnaBookList;
import com.renviza.greendao.PrajnaBookshelf;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.PrajnaBookListService;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.biz.PrajnaBookshelfService;
import com.renviza.hdzg.dao.PrajnaBookshelfHelper;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.hdzg.preferences.PreferencesRead;
import com.renviza.hdzg.service.ShareService;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.util.ShareUtils;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.RoundTextProgressBar;
import com.renviza.kdmsp.tool.MyToast;

import java.io.File;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.simple.OnSimpleFileDownloadStatusListener;

/**
 * 阅读打开书籍
 */
public class ReadBookActivity extends MyBaseActivity {

    /**
     * Posts the pause event before launching. The extras carry the id under "server_id", the value
     * init treats as a list id under "type", and the name. For example, open(ctx, 42, 0, "x")
     * opens book 42, while open(ctx, 42, 7, "x") opens list 7.
     */
    public static void open(Context poContext, int bookId, int type, String name) {
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromPauseLive(), 0, 0));
        Bundle loBundle = new Bundle();
        loBundle.putInt("server_id", bookId);
        loBundle.putInt("type", type);
        loBundle.putString("name", name);
        poContext.startActivity(new Intent(poContext, ReadBookActivity.class)
                .putExtras(loBundle));
    }

    @BindView(R.id.progressBar)
    RoundTextProgressBar mProgressBar;
    @BindView(R.id.txtSeed)
    TextView txtSeed;
    @BindView(R.id.layoutProgress)
    LinearLayout layoutProgress;

    /**
     * Prefix joined to the name FileHelper.getFileNameFromUrlNoExUp derives from a stored book
     * file; the result is the address passed to WebActivity.
     */
    private static final String BASE_BOOK_PATH_URL = "http://img.books.example/image/app/web/epub/#/ebook/";
    private int mBookId = 0;
    private int mBookListId = 0;//当使用书籍时值为0，书单时值为书单id


    private PrajnaBookService mPrajnaBookService;
    private PrajnaBookshelfService mPrajnaBookshelfService;
    private PrajnaBookListService mPrajnaBookListService;


    /**
     * Holds the one background fetch in flight; each load method cancels the previous one before
     * starting, and onDestroy cancels it too.
     */
    private AsyncTaskTools mAsyncTaskTools;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding happens first because init uses mProgressBar and would fail on an unbound field.
        setContentView(R.layout.activity_read_book);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, mContext.getResources().getColor(R.color.white));
        // Centres the window and sizes it to its content, so the activity shows as a small box
        // around the progress views.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void init() {
        super.init();


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key leaves the default of 0: with no "server_id" the activity ends below,
            // and with no "type" the single-book path is chosen.
            if (bundle.containsKey("server_id")) mBookId = bundle.getInt("server_id");
            if (bundle.containsKey("type")) mBookListId = bundle.getInt("type");
        }

        // This check runs after both extras are read, so a list launch also needs a nonzero
        // server_id to get past it.
        if (mBookId == 0) {
            MyToast.show(mContext, "书籍不存在");
            onBackPressed();
            return;
        }

        // The maximum of 100 holds only until a download is prepared, when the file size replaces
        // it.
        mProgressBar.setProgOnly();
        mProgressBar.setMax(100);


        mPrajnaBookListService = new PrajnaBookListService(mContext);
        mPrajnaBookshelfService = new PrajnaBookshelfService(mContext);
        mPrajnaBookService = new PrajnaBookService(mContext);

        // The services are created before this branch because both open paths and both fetch tasks
        // use them.
        if (mBookListId > 0) {
            openPrajnaBookList(mBookListId);
        } else {
            openPrajnaBook(mBookId);
        }
    }

    private void openPrajnaBookList(int bookListId) {
        PrajnaBookList bookList = mPrajnaBookListService.getBookListById(bookListId);
        // A list missing locally or lacking a file is fetched from the network; loadBookListInfo
        // calls back here once the fetch returns an entry with a file.
        if (bookList == null || TextUtils.isEmpty(bookList.getBookFile())) {
            loadBookListInfo(bookListId);
        } else {
            String path = BASE_BOOK_PATH_URL + FileHelper.getFileNameFromUrlNoExUp(bookList.getBookFile());
            WebActivity.open(mContext, bookList.getListName(), path, -1);
            finish();
        }
    }


    /**
     * Has three outcomes. A book unknown locally is fetched, and loadBookInfo calls back here on
     * success. A stored book with no file shows a toast and finishes. Otherwise the book opens;
     * for example, book 42 with a file gets a shelf record, then WebActivity opens and this
     * activity finishes.
     */
    private void openPrajnaBook(int bookId) {
        PrajnaBook book = mPrajnaBookService.getPrajnaBookHelper().getEntityById(bookId);
        if (book == null) {
            loadBookInfo(bookId, 0, "");
        } else if (TextUtils.isEmpty(book.getBookFile())) {
            MyToast.show(mContext, "书籍不存在");
            finish();
        } else {
            String path = BASE_BOOK_PATH_URL + FileHelper.getFileNameFromUrlNoExUp(book.getBookFile());
            // The saved progress is read and passed straight back, so addBookShelf writes the same
            // value again while it refreshes the shelf entry.
            addBookShelf(book, PreferencesRead.readBookProgress(mContext, "" + book.getId()));
            WebActivity.open(mContext, book.getName(), path, -1);
            finish();
        }
    }


    private static final int SHARE_BOOK_TYPE = 1;
    private static final int SHARE_BOOK_LIST_TYPE = 2;

    /**
     * Builds a ShareModel and hands it to ShareService. A type of 1 with sourceType 0 uses the
     * book's name and description; type 1 with any other sourceType, or type 2, uses the chapter
     * name and the book name. Any other type leaves title and content unset, and each empty value
     * falls back to a fixed string. book must be non-null, since its picture is read in every
     * case.
     */
    private void shareMethod(final int poSharPT, final int type, int sourceType, String chapterName, PrajnaBook book) {

        final ShareModel model = new ShareModel();
        model.setType(1);
        model.setPlatform(poSharPT);
        switch (type) {
            case SHARE_BOOK_TYPE:
                if (sourceType == 0) {
                    //只分享了书籍
                    model.setTitle(TextUtils.isEmpty(book.getName()) ? "慧灯之光书籍" : book.getName());
                    model.setContent(TextUtils.isEmpty(book.getBookDes()) ? "点击阅读" : book.getBookDes());
                } else {
                    //分享了书籍列表
                    model.setTitle(TextUtils.isEmpty(chapterName) ? "慧灯之光书籍" : chapterName);
                    model.setContent(TextUtils.isEmpty(book.getName()) ? "点击阅读" : book.getName());
                }
                break;
            case SHARE_BOOK_LIST_TYPE:
                model.setTitle(TextUtils.isEmpty(chapterName) ? "慧灯之光内容" : chapterName);
                model.setContent(TextUtils.isEmpty(book.getName()) ? "点击阅读" : book.getName());
                break;
        }
        model.setResType(ShareUtils.ResType.Media.getType());
        model.setImageUrl(EXStringHelper.getShareImgUrl(mContext, book.getPic()));

        // The link is built from mBookId, not from book's own id, so the two must match for the
        // link to reach the shared book.
        model.setUrl(ShareUtils.getBookShareUrl(mContext, mBookId, sourceType, type));
        model.setResId(0);
        Intent loMainIntent = new Intent(mContext, ShareService.class);
        // Setting the package makes the service intent resolve only within this app.
        loMainIntent.setPackage(mContext.getPackageName());
        Bundle loBundle = new Bundle();
        loBundle.putParcelable("value", model);
        loMainIntent.putExtras(loBundle);
        mContext.startService(loMainIntent);
    }


    /**
     * Saves progress under the book id as a string key, so id 42 becomes "42". It then looks up
     * the shelf entry for user 0 and this book. A new entry starts at progress 0, not deleted,
     * tagged with mBookListId and stamped with the current creation time. New or existing, the
     * entry gets the current update time and addOrReplaceData stores it, then an event carrying
     * the book id tells listeners the book was read.
     */
    private void addBookShelf(PrajnaBook book, String progress) {
        PreferencesRead.saveBookProgress(mContext, "" + book.getId(), progress);
        {
            PrajnaBookshelfHelper dao = mPrajnaBookshelfService.getPrajnaBookshelfHelper();
            PrajnaBookshelf bookshelf = dao.getBookshelfByUserIdBookId(0, book.getId());

            if (bookshelf == null) {
                bookshelf = new PrajnaBookshelf();
                bookshelf.setBookId(book.getId());
                bookshelf.setPic(book.getPic());
                bookshelf.setId(0);
                bookshelf.setMemberId(0);
                bookshelf.setReadProgress(0);
                bookshelf.setBookName(book.getName());
                bookshelf.setRemark("");
                bookshelf.setBookFile("");
                bookshelf.setListId(mBookListId);
                bookshelf.setNeedUpdate(0);
                bookshelf.setIsDeleted(false);
                bookshelf.setCreateTime(System.currentTimeMillis());
            }

            bookshelf.setUpdateTime(System.currentTimeMillis());
            mPrajnaBookshelfService.getPrajnaBookshelfHelper().addOrReplaceData(bookshelf);
        }

        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromReadBook(), 0, book.getId()));
    }

    /**
     * With no network it backs out at once. Otherwise it cancels any running fetch, shows the
     * dialog and fetches the book off the main thread. The background step reports only 1 or 0,
     * and the entity is read again from the local store afterwards.
     */
    private void loadBookInfo(int bookId, int shareType, String chapterName) {

        if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
            onBackPressed();
            return;
        }
        if (null != mAsyncTaskTools && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
            mAsyncTaskTools = null;
        }
        showDialog();
        mAsyncTaskTools = new AsyncTaskTools();

        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {

                PrajnaBook info = mPrajnaBookService.getPrajnaBookOne(bookId);
                return info == null ? 0 : 1;
            }

            @Override
            public void onPostExecute(Integer res) {
                // Once the activity is destroyed nothing is touched, not even the dialog.
                if (mDestroy) return;
                if (res > 0) {
                    // A positive mBookListId makes a successful fetch start a share with source
                    // type 2 instead of an open. With 0 it re-enters openPrajnaBook, which now
                    // finds the stored book.
                    if (mBookListId > 0) {
                        PrajnaBook book = mPrajnaBookService.getPrajnaBookHelper().getEntityById(bookId);
                        if (book != null) {
                            shareMethod(shareType, mBookListId, 2, chapterName, book);
                        }
                    } else {
                        openPrajnaBook(bookId);
                    }
                }
                // Reached both on success and when nothing was fetched; in the latter case the
                // activity stays open with no message.
                hideDialog();
            }
        });
        mAsyncTaskTools.execute();

    }

    /**
     * Follows the same cancel, dialog and background pattern as loadBookInfo, but for a book list.
     */
    private void loadBookListInfo(int bookListId) {

        if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
            onBackPressed();
            return;
        }
        if (null != mAsyncTaskTools && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
            mAsyncTaskTools = null;
        }
        showDialog();
        mAsyncTaskTools = new AsyncTaskTools();

        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {

                PrajnaBookList info = mPrajnaBookListService.getPrajnaBookListOne(bookListId);
                int value = 0;
                if (info != null) {
                    value = 1;
                    // Written on the background thread; later reads of mBookId, such as building
                    // the share link, see the list's book id.
                    mBookId = info.getBookId();
                }
                return value;
            }

            @Override
            public void onPostExecute(Integer res) {
                if (mDestroy) return;
                if (res > 0) {
                    // This file check matches the one in openPrajnaBookList, so the call below
                    // opens the page instead of fetching again.
                    PrajnaBookList fetched = mPrajnaBookListService.getBookListById(bookListId);
                    if (fetched != null && !TextUtils.isEmpty(fetched.getBookFile())) {
                        openPrajnaBookList(bookListId);
                    } else {
                        MyToast.show(mContext, "书籍不存在");
                        finish();
                    }
                }
                hideDialog();
            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * Download status callbacks; only prepared, downloading, completed and failed have bodies.
     */
    private OnFileDownloadStatusListener mOnFileDownloadStatusListener = new OnSimpleFileDownloadStatusListener() {

        @Override
        public void onFileDownloadStatusPreparing(DownloadFileInfo downloadFileInfo) {

        }

        @Override
        public void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo) {
            layoutProgress.setVisibility(View.VISIBLE);

            // The maximum and the progress both count bytes, so 2,000,000 downloaded of a
            // 4,000,000-byte file shows the bar half full.
            mProgressBar.setMax(downloadFileInfo.getFileSize());
            txtSeed.setText("");
        }

        @Override
        public void onFileDownloadStatusDownloading(DownloadFileInfo downloadFileInfo, float downloadSpeed, long remainingTime) {
            mProgressBar.setProgress(downloadFileInfo.getDownloadedSize());
            // Prints the speed as given, with a unit: 12.5 becomes "12.5KB/s".
            txtSeed.setText(downloadSpeed + "KB/s");
        }

        @Override
        public void onFileDownloadStatusPaused(DownloadFileInfo downloadFileInfo) {

        }

        @Override
        public void onFileDownloadStatusCompleted(DownloadFileInfo downloadFileInfo) {
            layoutProgress.setVisibility(View.INVISIBLE);
            // Completion is confirmed by a non-empty local file at the path FileHelper builds for
            // this URL. On success it re-runs whichever open path init chose; otherwise it shows a
            // toast and backs out.
            String filePath = FileHelper.getFileAbsolutelyName(mContext, 5, downloadFileInfo.getUrl());
            File file = new File(filePath);
            if (file.exists() && file.length() > 0) {
                if (mBookListId > 0) {
                    openPrajnaBookList(mBookListId);
                } else {
                    openPrajnaBook(mBookId);
                }
            } else {
                MyToast.show(mContext, "打开失败,请重试");
                onBackPressed();
            }
        }

        @Override
        public void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo) {

        }

        @Override
        public void onFileDownloadStatusRetrying(DownloadFileInfo downloadFileInfo, int retryTimes) {

        }

        @Override
        public void onFileDownloadStatusFailed(String url, DownloadFileInfo downloadFileInfo, FileDownloadStatusFailReason failReason) {
            MyToast.show(mContext, "下载失败，请退出重试");

        }
    };


    @Override
    protected void onDestroy() {
        // Stops the background fetch and detaches the download listener before the base class
        // tears down.
        if (mAsyncTaskTools != null) mAsyncTaskTools.cancel(true);

        if (mOnFileDownloadStatusListener != null) {
            FileDownloader.unregisterDownloadStatusListener(mOnFileDownloadStatusListener);
        }
        super.onDestroy();
    }

}
