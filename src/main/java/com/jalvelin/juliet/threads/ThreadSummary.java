/*
 * Immutable snapshot of one message thread, created from a ThreadSummaryBuilder or restored from a
 * Parcel. Both constructors copy the lists into ImmutableLists and then derive two lookup maps
 * from participants and otherParticipants. One map is keyed by participant id and covers everyone;
 * the other is keyed by user key and covers messenger users only. getParticipantForInfo chooses
 * between the two maps, and getAllParticipants joins both lists in one view. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.jalvelin.juliet.threads;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.common.util.StringUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.concurrent.Immutable;

@Immutable
public class ThreadSummary implements Parcelable
{
    public static final Creator<ThreadSummary> CREATOR;
    private final boolean archived;
    private final long createdTime;
    private String draftText;
    private final String folderName;
    private final Uri imageUri;
    private final long lastActivityTime;
    private final long lastMessageTime;
    private final long lastUpdatedTime;
    private final boolean muted;
    private final String name;
    private final ImmutableList<ThreadParticipant> otherParticipants;
    private final boolean pinned;
    private final ImmutableList<ThreadParticipant> participants;
    /**
     * Derived from the two participant lists in each constructor and never written to the parcel.
     */
    private final ImmutableMap<String, ThreadParticipant> participantsById;
    private final ImmutableMap<String, ThreadParticipant> participantsByKey;
    private final ImmutableList<ParticipantInfo> participantInfos;
    private final ImmutableList<ParticipantInfo> removedParticipants;
    private final String snippet;
    private final ParticipantInfo snippetSenderInfo;
    private final String snippetSenderName;
    private final boolean spam;
    private final boolean groupThread;
    private final String threadName;
    private final String threadKey;


    /**
     * Puts allParticipants first and importantParticipants second, so an id found in both lists
     * ends up mapped to the important entry. The constructors pass participants as the important
     * list, so participants wins in this map. ImmutableMap.copyOf rejects null keys, so a
     * participant with a null id makes construction throw NullPointerException.
     */
    private static ImmutableMap<String, ThreadParticipant> buildMapById(ImmutableList<ThreadParticipant> importantParticipants, ImmutableList<ThreadParticipant> allParticipants) {
        Map<String, ThreadParticipant> map = Maps.newHashMap();
        for (ThreadParticipant threadParticipant :
                allParticipants) {
            map.put(threadParticipant.getParticipantId(), threadParticipant);
        }
        for(ThreadParticipant threadParticipant:importantParticipants){
            map.put(threadParticipant.getParticipantId(),threadParticipant);
        }
        return ImmutableMap.copyOf(map);
    }

    /**
     * Skips anyone who is not a messenger user, and runs in the opposite order to buildMapById.
     * Because allParticipants is put last, a key found in both lists ends up mapped to the
     * otherParticipants entry. A null key on a messenger user makes ImmutableMap.copyOf throw
     * NullPointerException.
     */
    private static ImmutableMap<String, ThreadParticipant> buildMapByKey(ImmutableList<ThreadParticipant> importantParticipants, ImmutableList<ThreadParticipant> allParticipants){
        Map<String, ThreadParticipant> map=Maps.newHashMap();
        for(ThreadParticipant threadParticipant:importantParticipants){
            if(threadParticipant.isMessengerUser()){
                map.put(threadParticipant.getParticipantKey(),threadParticipant);
            }
        }

        for(ThreadParticipant threadParticipant:allParticipants){
            if(threadParticipant.isMessengerUser()){
                map.put(threadParticipant.getParticipantKey(),threadParticipant);
            }
        }
        return ImmutableMap.copyOf(map);
    }

    ThreadSummary(ThreadSummaryBuilder threadSummaryBuilder){
        this.threadKey=threadSummaryBuilder.getThreadKey();
        this.lastUpdatedTime=threadSummaryBuilder.getLastUpdatedTime();
        this.createdTime=threadSummaryBuilder.getCreatedTime();
        this.lastMessageTime=threadSummaryBuilder.getLastMessageTime();
        this.name=threadSummaryBuilder.getName();
        // Builder lists are copied here, so later changes to a mutable list given to the builder
        // do not reach this summary. A null list or a null element throws NullPointerException.
        this.participants=ImmutableList.copyOf(threadSummaryBuilder.getParticipants());
        this.otherParticipants=ImmutableList.copyOf(threadSummaryBuilder.getOtherParticipants());
        this.participantInfos=ImmutableList.copyOf(threadSummaryBuilder.getParticipantInfos());
        this.groupThread=threadSummaryBuilder.isGroupThread();
        this.threadName= threadSummaryBuilder.getThreadName();
        this.lastActivityTime=threadSummaryBuilder.getLastActivityTime();
        this.removedParticipants= ImmutableList.copyOf(threadSummaryBuilder.getRemovedParticipants());
        this.snippet=threadSummaryBuilder.getSnippet();
        this.snippetSenderName=threadSummaryBuilder.getSnippetSenderName();
        this.snippetSenderInfo=threadSummaryBuilder.getSnippetSenderInfo();
        this.folderName=threadSummaryBuilder.getFolderName();
        this.imageUri=threadSummaryBuilder.getImageUri();
        this.spam=threadSummaryBuilder.isSpam();
        this.muted=threadSummaryBuilder.isMuted();
        this.archived=threadSummaryBuilder.isArchived();
        this.pinned=threadSummaryBuilder.isPinned();
        this.draftText=threadSummaryBuilder.getDraftText();
        // Both maps read the participant fields, so they must be built after those fields are
        // assigned.
        this.participantsById=buildMapById(this.participants,this.otherParticipants);
        this.participantsByKey=buildMapByKey(this.participants,this.otherParticipants);
    }

    /**
     * Reads every field in the order writeToParcel writes them. Booleans arrive as ints, and any
     * nonzero value means true.
     */
    private ThreadSummary(Parcel parcel){
        boolean flagtrue=true;
        this.threadKey=parcel.readString();
        this.lastUpdatedTime=parcel.readLong();
        this.createdTime=parcel.readLong();
        this.lastMessageTime=parcel.readLong();
        this.name=parcel.readString();
        this.participants=ImmutableList.copyOf(parcel.createTypedArrayList(ThreadParticipant.CREATOR));
        this.otherParticipants=ImmutableList.copyOf(parcel.createTypedArrayList(ThreadParticipant.CREATOR));
        this.participantInfos=ImmutableList.copyOf(parcel.createTypedArrayList(ParticipantInfo.CREATOR));
        this.groupThread=parcel.readInt()!=0;
        this.threadName= parcel.readString();
        this.lastActivityTime=parcel.readLong();
        this.removedParticipants=ImmutableList.copyOf(parcel.createTypedArrayList(ParticipantInfo.CREATOR));
        this.snippet=parcel.readString();
        this.snippetSenderName=parcel.readString();
        this.snippetSenderInfo=(ParticipantInfo)parcel.readParcelable(ParticipantInfo.class.getClassLoader());
        this.folderName=parcel.readString();
        // Uri is a framework class, so the default loader chosen by a null argument can recreate
        // it.
        this.imageUri=(Uri)parcel.readParcelable(null);
        this.spam=parcel.readInt()!=0;
        this.muted=parcel.readInt()!=0;
        this.archived=parcel.readInt()!=0;
        this.pinned=parcel.readInt()!=0? flagtrue:false;
        this.draftText=parcel.readString();
        // The lookup maps are not parcelled, so they are rebuilt from the restored lists exactly
        // as in the builder constructor.
        this.participantsById=buildMapById(this.participants,this.otherParticipants);
        this.participantsByKey=buildMapByKey(this.participants,this.otherParticipants);
    }

    public static ThreadSummaryBuilder newBuilder(){
        return new ThreadSummaryBuilder();
    }

    @Override
    public int describeContents(){
        return 0;
    }

    public long getCreatedTime(){
        return this.createdTime;
    }

    public String getFolderName(){
        return this.folderName;
    }

    public Uri getImageUri(){
        return this.imageUri;
    }

    public long getLastActivityTime(){
        return this.lastActivityTime;
    }

    public long getLastMessageTime(){
        return this.lastMessageTime;
    }

    public long getLastUpdatedTime(){
        return this.lastUpdatedTime;
    }

    public String getName(){
        return this.name;
    }

    public ImmutableList<ParticipantInfo> getParticipantInfos(){
        return this.participantInfos;
    }

    public ImmutableList<ThreadParticipant> getParticipants(){
        return this.participants;
    }

    public ImmutableList<ParticipantInfo> getRemovedParticipants(){
        return this.removedParticipants;
    }

    public String getSnippet(){
        return this.snippet;
    }

    public String getSnippetSenderName(){
        return this.snippetSenderName;
    }

    public ParticipantInfo getSnippetSenderInfo(){
        return  this.snippetSenderInfo;
    }

    public String getThreadKey(){
        return this.threadKey;
    }

    public String getThreadName(){
        return this.threadName;
    }

    /**
     * Only null counts as absent; an empty folder name still returns true.
     */
    public boolean hasFolderName(){
        if(this.folderName!=null){
            return true;
        }else{
            return false;
        }
    }

    public boolean hasImageUri(){
        if(this.imageUri!=null){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Unlike hasFolderName, this relies on StringUtil.isEmpty rather than a plain null check.
     */
    public boolean hasName(){
        boolean flag;
        if(!StringUtil.isEmpty(this.name)){
            flag=true;
        }else{
            flag=false;
        }
        return flag;
    }

    public boolean isArchived(){
        return this.archived;
    }

    /**
     * Returns the stored groupThread flag; ThreadParticipantUtils.getOtherParticipantOrNull uses
     * it to decide whether to return anyone.
     */
    public boolean isGroup(){
        return this.groupThread;
    }

    public boolean isMuted(){
        return this.muted;
    }

    public boolean isPinned(){
        return this.pinned;
    }

    public boolean isSpam(){
        return this.spam;
    }

    /**
     * Returns null when no messenger participant has the key; participants who are not messenger
     * users are never found here.
     */
    public ThreadParticipant getParticipantByKey(String key){
        return this.participantsByKey.get(key);
    }

    public ThreadParticipant getParticipantById(String participantId){
        return this.participantsById.get(participantId);
    }

    /**
     * Messenger users are looked up by user key and everyone else by id. A null participantInfo
     * throws NullPointerException, and an info matching no one returns null.
     */
    public ThreadParticipant getParticipantForInfo(ParticipantInfo participantInfo)
    {
        if (participantInfo.isMessengerUser())
        {
            return this.participantsByKey.get(participantInfo.getUserKey());
        }

        return this.participantsById.get(participantInfo.getId());
    }


    public ImmutableList<ThreadParticipant> getOtherParticipants(){
        return this.otherParticipants;
    }

    /**
     * Each call returns a new read-only view with participants followed by otherParticipants.
     * Unlike the maps, this view lists twice a participant who appears in both lists.
     */
    public List<ThreadParticipant> getAllParticipants(){
        return new ThreadSummary$MergedList(this.participants,this.otherParticipants);
    }

    public String getDraftText(){
        return this.draftText;
    }

    /**
     * The order here is the wire format read by the Parcel constructor, so a field that is added
     * or moved must change on both sides. Booleans are written as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags){
        int flag;
        parcel.writeString(this.threadKey);
        parcel.writeLong(this.lastUpdatedTime);
        parcel.writeLong(this.createdTime);
        parcel.writeLong(this.lastMessageTime);
        parcel.writeString(this.name);
        parcel.writeTypedList(this.participants);
        parcel.writeTypedList(this.otherParticipants);
        parcel.writeTypedList(this.participantInfos);
        if(this.groupThread){
            flag=1;
        }else{
            flag=0;
        }
        parcel.writeInt(flag);
        parcel.writeString(this.threadName);
        parcel.writeLong(this.lastActivityTime);
        parcel.writeTypedList(this.removedParticipants);
        parcel.writeString(this.snippet);
        parcel.writeString(this.snippetSenderName);
        parcel.writeParcelable(this.snippetSenderInfo,flags);
        parcel.writeString(this.folderName);
        parcel.writeParcelable(this.imageUri,flags);
        parcel.writeInt(this.spam? 1:0);
        parcel.writeInt(this.muted? 1:0);
        parcel.writeInt(this.archived? 1:0);
        parcel.writeInt(this.pinned? 1:0);
        parcel.writeString(this.draftText);
    }

    static
    {
        // Android rebuilds summaries from parcels through this public static CREATOR field.
        CREATOR=new Creator<ThreadSummary>() {

            @Override
            public ThreadSummary createFromParcel(Parcel parcel) {
               return new ThreadSummary(parcel);
            }

            @Override
            public ThreadSummary[] newArray(int size){
                return new ThreadSummary[size];
            }
        };
    }
}
