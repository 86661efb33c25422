/*
 * Identifies which article to open for a patient, either directly by article id or through a
 * timeline task reference, and lets either form travel through an Android Parcel. Each subclass
 * writes its fields in a fixed order, and its CREATOR reads them back in that same order.
 */
package com.jalrinex.mcss2.model.article

import android.os.Parcel
import android.os.Parcelable

import com.jalrinex.mcss2.model.timelinetask.TaskRef

import java.util.UUID

/**
 * Both forms pass their patient up here, so callers can read patientId without checking which form
 * they hold.
 */
sealed class ArticleRef(val patientId: UUID) : Parcelable {
  data class ArticleById(
      val patient: UUID,
      val articleId: UUID
  ) : ArticleRef(patient) {

    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel: patient first, then articleId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeSerializable(patient)
      dest.writeSerializable(articleId)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ArticleById> {
        override fun createFromParcel(parcel: Parcel): ArticleById {
          return ArticleById(
              patient = parcel.readSerializable() as UUID,
              articleId = parcel.readSerializable() as UUID
          )
        }

        override fun newArray(size: Int) = arrayOfNulls<ArticleById>(size)
      }
    }
  }

  data class ArticleByTaskRef(
      private val patient: UUID,
      val taskRef: TaskRef,
  ) : ArticleRef(patient) {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // The patient goes first and the task ref second, which is the order createFromParcel reads
      // them in.
      dest.writeSerializable(patient)
      dest.writeParcelable(taskRef, flags)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ArticleByTaskRef> {
        override fun createFromParcel(parcel: Parcel): ArticleByTaskRef {
          return ArticleByTaskRef(
              patient = parcel.readSerializable() as UUID,
              taskRef = parcel.readParcelable(ArticleByTaskRef::class.java.classLoader)!!
          )
        }

        override fun newArray(size: Int) = arrayOfNulls<ArticleByTaskRef>(size)
      }
    }
  }
}
